/*
 * Base for lock-screen activities: onCreate lets the window appear over the keyguard and dismiss
 * it, both onCreate and onNewIntent cancel the lock notification, and the back key is swallowed.
 */
package cc.talleno.client.ui.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.base.vm.BaseActivity;
import com.android.base.vm.NoViewModel;

import app.lockscreen.LockScreenLauncher;

import app.util2.Logger;

public abstract class BaseLockScreenActivity<SV extends ViewDataBinding> extends BaseActivity<NoViewModel, SV> {
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//显示在锁屏之上，并解除键盘锁
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		LockScreenLauncher.cancelLockNotification(this);
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Logger.debug("BaseLockScreenActivity", "onNewIntent");
		// An instance that is already running receives the intent here without onCreate, so the
		// notification must be cancelled again.
		LockScreenLauncher.cancelLockNotification(this);
	}
	
	/**
	 * 禁用返回键
	 */
	@Override
	public void onBackPressed() {
	}
}
