package cc.talleno.client.ui.redbag

/**
 * 点击条目图片时的空回调
 */
internal object NoopScratchCardListener : (Boolean) -> Unit {

    /**
     * This callback ignores the click.
     */
    override fun invoke(clicked: Boolean) {
        // Nothing to do
    }
}
