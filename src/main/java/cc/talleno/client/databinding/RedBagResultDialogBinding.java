/*
 * Binds the children of a CoordinatorLayout-rooted dialog layout to public final fields, so
 * callers reach them without repeated lookups. inflate builds the view tree and passes it to bind.
 * bind looks up each required child by ID in a fixed order, stops at the first one it cannot find
 * and throws, and otherwise hands every view it found to the constructor. The constructor receives
 * twenty views besides the root and keeps eleven of them in fields. The other nine must still be
 * present, because bind requires them.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class RedBagResultDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, also returned by getRoot. bind casts the view it is given to
   * CoordinatorLayout, so a root of any other type fails with ClassCastException before this field
   * is set.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView buttonMultiple;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView detailHead;

  @NonNull
  public final RecyclerView details;

  @NonNull
  public final TextView empty;

  @NonNull
  public final Group hasCoin;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final Group noCoin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields are filled by argument position, not by name. For example, button gets contentLayout,
   * coin gets amountText, detailHead gets closeText, empty gets statusText, and hasCoin and noCoin
   * get resultGroup and failureGroup.
   */
  public RedBagResultDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView subtitleText, @NonNull TextView amountText, @NonNull TextView messageText,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView detailText,
      @NonNull TextView closeText, @NonNull RecyclerView recyclerView, @NonNull View divideLine,
      @NonNull TextView statusText, @NonNull TextView successBadge, @NonNull TextView failureBadge,
      @NonNull ImageView avatarView, @NonNull Group resultGroup,
      @NonNull LottieAnimationView animationView, @NonNull Group failureGroup,
      @NonNull Toolbar toolbar, @NonNull TextView retryButton, @NonNull TextView contactButton) {
    this.rootView = rootView;
    this.button = contentLayout;
    this.buttonMultiple = subtitleText;
    this.coin = amountText;
    this.messageText = messageText;
    this.detailHead = closeText;
    this.details = recyclerView;
    this.empty = statusText;
    this.hasCoin = resultGroup;
    this.loading = animationView;
    this.noCoin = failureGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static RedBagResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, which makes inflate return the new root itself,
   * then adds that root to the parent when asked. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static RedBagResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427681, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only presence is checked: a view with a matching ID but a different class throws
   * ClassCastException at its cast instead of the missing-view exception below.
   */
  @NonNull
  public static RedBagResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block, skips the constructor call and falls through to the
    // throw. The id variable is reassigned before each lookup, so after a break it still holds the
    // ID that was not found.
    missingId: {
      id = 2131230803;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131230842;
      RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131230847;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131230848;
      TextView amountText = (TextView) rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131230890;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131230892;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = 2131230931;
      TextView detailText = (TextView) rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131230937;
      TextView closeText = (TextView) rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = 2131230938;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131230949;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = 2131230962;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131230963;
      TextView successBadge = (TextView) rootView.findViewById(id);
      if (successBadge == null) {
        break missingId;
      }

      id = 2131230964;
      TextView failureBadge = (TextView) rootView.findViewById(id);
      if (failureBadge == null) {
        break missingId;
      }

      id = 2131230965;
      ImageView avatarView = (ImageView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131231025;
      Group resultGroup = (Group) rootView.findViewById(id);
      if (resultGroup == null) {
        break missingId;
      }

      id = 2131231810;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131231893;
      Group failureGroup = (Group) rootView.findViewById(id);
      if (failureGroup == null) {
        break missingId;
      }

      id = 2131232086;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131232093;
      TextView retryButton = (TextView) rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = 2131232487;
      TextView contactButton = (TextView) rootView.findViewById(id);
      if (contactButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root itself is cast, so the view
      // passed to bind must be the layout's CoordinatorLayout root, not one of its children.
      return new RedBagResultDialogBinding((CoordinatorLayout) rootView, appBarLayout, contentLayout,
          subtitleText, amountText, messageText, collapsingToolbarLayout, detailText, closeText,
          recyclerView, divideLine, statusText, successBadge, failureBadge, avatarView, resultGroup,
          animationView, failureGroup, toolbar, retryButton, contactButton);
    }
    // getResourceName turns the failed ID into its resource name for the message. If the ID has no
    // resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
