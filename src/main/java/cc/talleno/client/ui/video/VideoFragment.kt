package cc.talleno.client.ui.video

import cc.talleno.client.R
import cc.talleno.client.databinding.VideoFragmentBinding
import com.android.base.vm.BaseFragment
import com.android.base.vm.NoViewModel

/**
 * The video tab: a page whose binding holds one frame container.
 */
class VideoFragment : BaseFragment<NoViewModel, VideoFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.video_fragment

    companion object {
        @JvmStatic
        fun newInstance(): VideoFragment = VideoFragment()
    }
}
