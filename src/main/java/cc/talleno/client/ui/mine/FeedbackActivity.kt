/*
 * Collects feedback text and a contact from two fields and hands them to FeedbackViewModel, and
 * lets a long press on the image save a QR code to the gallery. Both operations report back as
 * string resource ids on model.messages, which are shown as toasts. The save dialog opens directly
 * when both storage permissions are held; otherwise permissions are requested with code 2 and
 * onRequestPermissionsResult either opens the dialog or asks the user to grant them.
 */
package cc.talleno.client.ui.mine

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cc.talleno.client.R
import cc.talleno.client.databinding.FeedbackActivityBinding
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel
import app.popup.StatusBarUtils
import app.popup.ViewModelFactories
import app.core.util.AppContextHolder
import app.util2.KeyboardUtils
import app.util2.ToastUtils
import com.jaeger.library.StatusBarUtil

class FeedbackActivity: BaseActivity<NoViewModel, FeedbackActivityBinding>() {

  private val model: FeedbackViewModel by viewModels {
    ViewModelFactories.provideFeedbackViewModelFactory()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarUtil.setColor(this, ContextCompat.getColor(AppContextHolder.getContext(),
        R.color.colorF7F7F7), Color.TRANSPARENT)
    StatusBarUtils.adjustToolbarPadding(binding.toolbar)
    StatusBarUtil.setTranslucent(this)

    binding.btnSubmit.setOnClickListener { submitFeedback(it) }

    // The return value tells the TextView whether the action was consumed: DONE submits and
    // returns false so default handling still runs, while any other action is consumed with true.
    binding.contactEditText.setOnEditorActionListener { view, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        submitFeedback(view)
        false
      } else {
        true
      }
    }
    binding.toolbar.setNavigationOnClickListener { finish() }
    binding.ivAddImg.setOnLongClickListener {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED) {
        // The dialog is given a callback that starts the save in the view model.
        SaveWeChatQrCodeDialog(this) { model.saveWeChatQrCode() }.show()
      } else {
        // Request code 2 is handled in onRequestPermissionsResult
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            2)
      }
      // Returning true consumes the long press so no click follows it.
      true
    }
    observeResult()
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray
  ) {
    // Both grants are needed; for example grantResults [GRANTED, DENIED] falls to the else branch
    // and shows the permission message.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The array order of the request fixes the indices: 0 is read and 1 is write. A cancelled
    // request yields an empty grantResults.
    if (requestCode == 2 && grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
      SaveWeChatQrCodeDialog(this) { model.saveWeChatQrCode() }.show()
    } else {
      // Any request code other than 2 also reaches this branch and shows the permission message.
      ToastUtils.showToast(this, R.string.grant_permission_message)
    }
  }

  /**
   * Passes the raw field text on; blank checks and trimming happen in the view model, then the
   * keyboard is hidden using the given view.
   */
  private fun submitFeedback(v: View) {
    model.submitFeedback(
        binding.contentEditText.text.toString(),
        binding.contactEditText.text.toString()
    )
    KeyboardUtils.hideKeyboard(v)
  }

  private fun observeResult() {
    model.messages.observe(this, MessageObserver.instance)
  }

  override fun getLayoutId(): Int = R.layout.feedback_activity

  /**
   * One shared instance turns each non-null string resource id into a toast.
   */
  private class MessageObserver : Observer<Int> {
    override fun onChanged(t: Int?) {
      t?.let {
        ToastUtils.showToast(AppContextHolder.getContext(), t)
      }
    }

    companion object {
      val instance = MessageObserver()
    }
  }
}
