package app.main.common.ext

import android.animation.ObjectAnimator
import android.widget.ProgressBar

/** Moves the bar from its current progress to [progress] in an animation. */
fun ProgressBar.animateProgress(progress: Int) {
    ObjectAnimator.ofInt(this, "progress", this.progress, progress).setDuration(500).start()
}
