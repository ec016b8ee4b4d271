package com.android.base.vm;

import androidx.lifecycle.ViewModel;

/**
 * The view model of screens that keep no state of their own.
 */
public class NoViewModel extends ViewModel {
}
