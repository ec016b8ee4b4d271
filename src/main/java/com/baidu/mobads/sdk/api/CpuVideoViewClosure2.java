/*
 * Click handler that toggles playback of the owning video view. A click while playing swaps the
 * play button's image, pauses the video and records a user pause. A click while stopped records a
 * user play request and passes the owner to the shared VideoViewManager, so it does not start the
 * video itself. The status it writes in mPlayStatusByUser is read by the periodic autoplay check:
 * that check does not autoplay after a user pause, and it does not auto-pause after a user play.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

/**
 * Holds no state of its own; everything it reads or changes lives on the owning CpuVideoView.
 */
public class CpuVideoViewClosure2 implements View.OnClickListener {
    public final CpuVideoView owner;

    public CpuVideoViewClosure2(CpuVideoView outer) {
        this.owner = outer;
    }

    @Override
    public void onClick(View view) {
        // The branch is picked by the live playing state of the video, not by the stored user
        // status.
        if (this.owner.mVideoView.isPlaying()) {
            // Replaces the play button's image with a bitmap that the owner builds from the
            // embedded string.
            this.owner.mPlayImg.setImageBitmap(this.owner.string2bitmap("iVBORw0KGgoAAAANSUhEUgAAAEYAAABGCAYAAABxLuKEAAAABGdBTUEAALGPC/xhBQAAADhlWElmTU0AKgAAAAgAAYdpAAQAAAABAAAAGgAAAAAAAqACAAQAAAABAAAARqADAAQAAAABAAAARgAAAABN7SIiAAAJbElEQVR4Ae1ca0xURxQGhMhDRQo+UFETfJZWsWqtL8RURGMlUaiPHyRCxAoChShBjT98ECtVUxEl2lof8QcgatTWKFYDtoKxFQULjS9CFQGt8lDeAaHft5lLYN1drrB3XVgmmZ29987MOee7Z+beOXPONTczUGpubjYHKTfkychjRXZFaY/cV2QUZpUiv0aZj/xA5CyUeebm5s0oFU9kVrEEMCi0L/J85LnV1dWNJSUlD54/f/4sPz//WU5OTnFhYWE1cu3jx49rycioUaNsXFxcmO0mTpw4xNXVddjgwYOHOTs7j7Wzs7NElTTkK8hnABLBUyTpHRihGQvA7Sr8X/j06dOcv5BOnjyZc+HChVedkcLHx8fJ399/4tSpUz8fPnz4BABzCf0dR76sb03SGzAAwQIMLkPeXFFRYXPjxo3LW7Zs+QNaUY1zek/QJruYmJjZs2bNWtC/f39q207kUwCoSR/E9AIMQPEGM3GvXr1qTEpKSg4LC7ujD+bk9hEfH//ZihUrljs5OXGofQtwUuW21VavU8AAkGHo+AfMHTOOHTt2yNCAqAtFgAICAtZiLsrEtUgA9Ey9jtzjDgMDUHyRD9+8efPy0qVLU168eNEol6iS9QYNGmR59uzZr6dPn74AwHyDfKYj9DgvvFcCGL2RD0BL4qOjo3fMnDkz0VhAoSDkhTyRN/JIXsnzewmJyu+lMSDQH20uPHnyxGLRokX78vLyVI/Y9yVqqPpubm42Fy9ejBgxYgQnZB9oT4Vc2rKBASjO6DQ1Ozs7f8qUKUfevn0rl8YHrderVy+z27dvr3Z3d+fLpDfAKZHDkKyhJEDJSE9Pz5o0aVKXAYUA8AaSZ/KOwwwhS7vYtKsxYvj8zo7nzp17ut0ejbhCWlqan6enJ5ckHu0NK53AABROWr9h+JQSdSOWWTZrd+/e5bByRAMvgFOvrWF7Q2kvJ1rOKdo66GrnKQtlAt97dfGuFRhoiy8ed0v59OkqE60uQaVrlIUyUTbKKJ1XLzUCgwbDkA9v27Yt1tgfyeoCyTmmTJSNMlJWTW00zjGofDozM7OOL0qaGnWXcxkZGStnzJhhjbnGT12md4ABKN5Qs6Owg4QY0xutOuP6OObyAXahBKytAgFOm4Vnm6EEUHgcxwVhdweFwFJGykqZhew8rUptNAYXV8B0sGXAgAHRUgVTKF++fBkLk0UMtCZJkrdFYwAKQdpMe4p00VRKIfNmgYFK7BaNwcmFsLztd3BwiDAVQFrLWV5evg+WwHBoDc2lZi0ag/+raI5sXdmU/gvZV0kyqzQG2mKPXIjX/tVK2WglgsZa0oaM5cIRaIwL8mtJY3xpzTdVUHizKDswuIe/qrdhCRhvbnEY6m7u2LHj46ioqFG0lRhTAgR/gh9v8mQhZmJP7vsYgkncmSBsq3yPtA+bb7sCAwOHGoKuHBoCA09iYo6fT/Cmm9qnT581chp3tg4WcactLCys6+vry3v37u3Q1NTUgOVH0uLFi0/jqfjBzYJVVVU/4k3Ym0NpMrdNOyuw3PYEhXWxRgm+f//+FRxbYdPMH6aAOGjSGLn9KFVPYDGZwIzFXnKhUoS09Xvnzp2q8ePH74+Njd0EjS3q16/fSMw9ezDU1owePVoFnra2Sp7nvjr6H6sCBgupIiWJ6ep748aNf48ZMyYUBusUDOvmCRMm+ACchIMHD07R1U6pa3Q2QN8qYFzBSLFShOT0W1xc3ICN+hORkZERZWVlD21sbAaGhIRshQdElIeHBz0mDJYEFq7UGHu6YhiMsg5CcXFxBXD/2HD16tWfMEnXwfQxB/8PpaSkfKmjmV4vCSzsCUxf+qfotfdOdFZTU9Pk5eV1Hpv0IZgIs6ysrPr6+flFQqtiUA7sRNeymgos+vJxXY8l97LS0lKD7D2D3q/kEK/dX8nhNDk52XPJkiVBAMi+rq6uDHPQmkePHtXJaduROo6OjpYwvZyixhh1Wr58eXpwcHA0hlaNtbX1R/Bm4I6i4on+JJV074LGVCpOrQMEEhMTPX19fYOwfLCFxpTC4ka/PMUSsUDnldSYSvq8KUapgx1zPikqKtqGuWYDhxHMkNlwM4tSchiRVYFFJTXmNR0BO8i/3pvZ2tpanD9/fjG2g/2hJdYNDQ2V8N07AqCu6Z2Yhg4FFiqzQz69IzXUMfip8PDwkXgq7Jk3bx6HjnVBQcF1/F9rKFAosMAinxrzAO8LH3SFO2TIEKtz586txPapL55WvWpra//DXJKwbt2624a+O3SfJSYqYOBH+4WhGZDo7dq169NQJKxoeXOa7t279ws05ITSc4lEX72kTzHOXSMwWXAu3qleQeljmhJhnQ8cN27cfNAyf/Pmzb+7d+/eDxfVh0rT1tU/Ha1xPYvA5OFuWdK5uLMOyroIStcaGxurLS0t7W7dunXI2OwxxIBYEBMLjGn65qfR41piXskyNzeX7u5mBAUbXblBQUGhs2fPTjYGI5XAII2YEB2mK1jdBqBU/JGInYift2/fngni5lu3bv2HbhnGkuiKD16Okp+e7RNxVzRun+DmvUa+RN98Uc/kCspODIgFhW+9iDzOgAWTQ0QILGQ/LsnfGpjLjOKgP7500VRKyiwiWFq2qFs29QkCbCU9biBCG1prDE+dYmiLKWkNZRXhPKcEJqqijcbwDLSmx9UMOKhrDE2OqXj7u8nQFhV03fiHMkJWvlO18b+jyO8AI3CIYLwPN967Ky6UjTJCvkhNMr4zlKRKGFJ0gI6fNm1aeHfz9WW4DtZq+6EtYdAWjYFeWoEhQADnAPaU3WGj+M6YXt2lm9eRkq4n2G3chBimbIASqq0PbUNJqr+eQVCM95FOdPWSsojArvW6ZNEJDBBldIYPg6AY0qKro65wjTKIgC5Gu1E2rUnnUJJaYUg54z8Dua531ZglEas0B3LMBCglkmzaSlnAsLEApyf0Tx1JgbIHg6A4eXFmV69jbMfkkbyKwC1GtbWrKZIMOucYqZJUomNGoXpxRufjzpjfc8gbeSSv5FnwLonSbil7KKn3xPcc5J6AdHVgcAf4mRJ3xvtAXROMYeFJHsiLiEFyJ4/qfMs97rDGtCYAzaFvbM9HL1qDIv0HOJyvej6TIgGiXgIgaiEXZ6vwv+fDOuoA8RjASJ9i4lDzxKJU+hRTIeaCIjoC0ueN7l06PsU0FNumLq0+xZSOvmgm6FqfYgLDGpPQpC7z8a7/AfNpnW8ub0/wAAAAAElFTkSuQmCC"));
            // Pauses the video view directly instead of going through the owner's pause() method.
            this.owner.mVideoView.pause();
            // Status 2 marks a user pause, and the autoplay check skips any video with this value,
            // so the video stays paused until the next click.
            this.owner.mPlayStatusByUser = 2;
            // Returns early so the play branch below does not also run on the same click.
            return;
        }
        // Status 1 marks a user play request, and with it set the periodic check no longer pauses
        // the video when monitor() fails.
        this.owner.mPlayStatusByUser = 1;
        // Starting goes through VideoViewManager, the same path that autoplay uses, rather than a
        // direct start on the video view.
        VideoViewManager.getInstance().manageItem(this.owner);
    }
}
