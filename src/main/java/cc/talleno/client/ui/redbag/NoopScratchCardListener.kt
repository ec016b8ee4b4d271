package cc.talleno.client.ui.redbag

/**
 * 点击条目图片时的空回调
 */
internal object NoopScratchCardListener : (Boolean) -> Unit {

    /**
     * This callback ignores whether the scratch cards ran out.
     */
    override fun invoke(isEmpty: Boolean) {
        // Nothing to do
    }
}
