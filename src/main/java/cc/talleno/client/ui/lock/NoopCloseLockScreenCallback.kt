/*
 * A close-lock-screen callback whose invoke does nothing.
 */
package cc.talleno.client.ui.lock

/**
 * 空的关闭锁屏回调
 */
object NoopCloseLockScreenCallback : () -> Unit {
    override fun invoke() {
    }
}
