/*
 * Abstract data-binding base for the feedback screen that exposes the submit button, two edit
 * texts, an add-image view and the toolbar. The constructor receives eleven mapped views from
 * FeedbackActivityBindingImpl but keeps only these five. The other six are dropped, three of them
 * typed only as View.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText contactEditText;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final Toolbar toolbar;

  public FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, View contactTextView, View etTitle, View imgHint,
      EditText contactEditText, EditText contentEditText, ImageView ivAddImg, Toolbar toolbar,
      TextView tvImgHint1, TextView tvImgHint2, TextView tvTitle) {
    // The base class must be set up before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.contactEditText = contactEditText;
    this.contentEditText = contentEditText;
    this.ivAddImg = ivAddImg;
    this.toolbar = toolbar;
  }
}
