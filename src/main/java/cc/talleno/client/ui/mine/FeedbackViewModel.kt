/*
 * Runs two feedback actions and reports each outcome as a string resource id through a single
 * LiveData. saveWeChatQrCode decodes a bundled drawable and writes it as a JPEG to the public
 * Pictures directory through ioToMainObservable, keeping the subscription in disposables, which
 * onCleared disposes. submitFeedback checks the content, builds a UserFeedBack with a trimmed
 * contact and the cached user id, and saves it in the background, mapping the callback's error or
 * null to a failure or success message.
 */
package cc.talleno.client.ui.mine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.talleno.client.R
import cc.talleno.client.model.UserFeedBack
import com.parse.SaveCallback
import app.core.rx.RxExtensionsKt.ioToMainObservable
import app.core.util.AppContextHolder
import app.util2.Logger
import app.repo.common.UserInfoRepository
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FeedbackViewModel(
    private val userRepository: UserInfoRepository
): ViewModel() {

  private val disposables = CompositeDisposable()

  private val message: MutableLiveData<Int> = MutableLiveData()
  val messages: LiveData<Int> = message

  fun saveWeChatQrCode() {
    disposables.add(
        ioToMainObservable(Single.create { emitter: SingleEmitter<Boolean> ->
          val success = saveQrCodeToAlbum()
          // Once the subscription is disposed, no result is delivered, although the file may
          // already have been written.
          if (emitter.isDisposed) {
            return@create
          }
          emitter.onSuccess(success)
        }).subscribe({
          Logger.debug(TAG, "saveWeChatQrCode success: $it")
          // A false from compress maps to the failure message, as does any error reaching the
          // second handler.
          if (it) {
            message.value = R.string.we_chat_qrcode_saved
          } else {
            message.value = R.string.fail_to_save_we_chat_qrcode
          }
        }, {
          Logger.error(TAG, "saveWeChatQrCode error: $it")
          message.value = R.string.fail_to_save_we_chat_qrcode
        })
    )
  }

  private fun saveQrCodeToAlbum(): Boolean {
    val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    val absolutePath = folder.absolutePath
    val file = File(absolutePath)
    // The result of mkdirs is not checked; a missing folder surfaces as an IOException from
    // FileOutputStream, which yields false.
    if (!file.exists()) {
      file.mkdirs()
    }
    // The name comes from a string resource plus ".jpg", so repeated saves overwrite the same
    // file.
    val qrcodeName = "${AppContextHolder.getContext().getString(R.string.we_chat_qrcode_service)}.jpg"
    val qrcodeFile = File(file, qrcodeName)
    // Only IOException is turned into false here; other exceptions leave Single.create and reach
    // the subscriber's error handler.
    return try {
      val bitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().resources, R.drawable.we_chat_qrcode)
      val fileOutputStream = FileOutputStream(qrcodeFile)
      // Quality 100 is the highest JPEG setting; compress returns whether the bitmap was written.
      val ret = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
      fileOutputStream.flush()
      fileOutputStream.close()
      // Registers the file with the media scanner so galleries can list it; no MIME type or
      // completion callback is given.
      MediaScannerConnection.scanFile(AppContextHolder.getContext(), arrayOf(qrcodeFile.path), null, null)
      ret
    } catch (e: IOException) {
      e.printStackTrace()
      false
    }
  }

  fun submitFeedback(content: String?, contact: String?) {
    // Rejects null, empty and whitespace-only content, so "  " trims to "" and yields the
    // enter-suggestion message; accepted content is stored untrimmed.
    if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content!!.trim())) {
      message.value = R.string.enter_suggestion
      return
    }
    val feedback = UserFeedBack()
    // A null contact is stored as "", and " abc " as "abc".
    feedback.contact = contact?.trim() ?: ""
    feedback.content = content
    // Without a cached user the feedback is saved with an empty user id.
    val userId = userRepository.cachedSilverUser?.userId ?: ""
    feedback.userId = userId
    // The callback gets null on success or the save error otherwise; both cases are logged at
    // error level.
    feedback.saveInBackground(SaveCallback {
      Logger.error(TAG, "submit: $it")
      message.value = if (it == null) R.string.submit_feedback_success else R.string.submit_feedback_failure
    })
  }

  /**
   * Disposing stops a pending save from posting a message after the view model is cleared.
   */
  override fun onCleared() {
    super.onCleared()
    if (!disposables.isDisposed) {
      disposables.dispose()
    }
  }

  companion object {
    private const val TAG = "FeedbackViewModel"
  }
}
