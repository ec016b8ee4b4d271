/*
 * Hosts a ViewPager of up to five tab fragments and keeps it in step with a bottom navigation bar.
 * onCreate must run setupFragments first, because it assigns the companion tab indices that
 * setupBottomNavigation and the page listener read. Menu items are added in the same order as
 * pages, so a menu position equals a page index. When DataManager reports review mode, the red-bag
 * and video pages are left out. Public methods switch tabs or forward calls to the TaskFragment.
 * Back navigation returns to the first page before offering the exit dialog.
 */
package cc.talleno.client.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.SparseArray
import android.view.Menu
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util2.Logger
import app.core.base.util.PageHelper
import lib.data.core.store.DataManager
import com.jaeger.library.StatusBarUtil
import cc.talleno.client.databinding.MainActivityBinding
import cc.talleno.client.ui.home.HomeFragment
import cc.talleno.client.ui.mine.MineFragment
import cc.talleno.client.ui.redbag.RedBagFragment
import cc.talleno.client.ui.task.TaskFragment
import cc.talleno.client.ui.video.VideoFragment
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xxx.uuu.R
import app.util.BottomNavigationViewKt
import app.util.ViewPagerKt

class MainActivity : BaseActivity<NoViewModel, MainActivityBinding>() {

    /**
     * Maps page index to fragment. Keys run from 0 to n-1 without gaps, which lets the adapter and
     * getTaskFragment use get(i) by position.
     */
    private val fragments = SparseArray<Fragment>()

    override fun getLayoutId(): Int = R.layout.main_activity

    companion object {

        /**
         * Page index of each tab, or -1 when that tab was not added. These live in the companion,
         * so all instances share them and other code can read them without an activity reference.
         */
        var homeTabIndex = -1

        var redBagTabIndex = -1
        var taskTabIndex = -1
        var videoTabIndex = -1
        var mineTabIndex = -1
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForImageView(this, null)
        super.onCreate(savedInstanceState)
        // The order matters: indices assigned here feed the menu built next and the adapter set up
        // after it.
        setupFragments()
        setupBottomNavigation()
        setupViewPager()
    }

    /**
     * Uses page 0 directly, since setupFragments always places home first and so homeTabIndex is 0
     * as well.
     */
    fun selectHomeTab() {
        binding?.viewPager?.let {
            ViewPagerKt.setCurrentItemNoAnim(it, 0)

        }
    }

    fun selectRedBagTab() {
        // Returns without changing the page when the red-bag tab was not created, for example in
        // review mode.
        if (redBagTabIndex == -1) {
            Logger.debug("BaseActivity", "redBagBottomTab is gone.")
            return
        }

        Logger.debug("BaseActivity", "selectRedBagBottomTab")
        binding?.viewPager?.let {
            ViewPagerKt.setCurrentItemNoAnim(it, redBagTabIndex)
        }
    }

    fun selectVideoTab() {
        binding?.viewPager?.let {
            ViewPagerKt.setCurrentItemNoAnim(it, videoTabIndex)
        }
    }

    private fun setupBottomNavigation() {
        val bottomNavigation = binding.bottomNavigation
        // A null tint keeps the icons' own drawable colours instead of applying the default tint.
        bottomNavigation.itemIconTintList = null
        // Items are appended in page order, and a tab skipped here is also skipped as a page, so
        // menu position and page index stay equal.
        if (homeTabIndex != -1) {
            bottomNavigation.menu.add(Menu.NONE, R.id.menu_home, Menu.NONE, R.string.home_text)
            BottomNavigationViewKt.setMenuIcon(bottomNavigation, R.id.menu_home, R.drawable.home_dark_bg)
        }

        if (redBagTabIndex != -1) {
            bottomNavigation.menu.add(Menu.NONE, R.id.menu_red_bag, Menu.NONE, R.string.red_bag_text)
            BottomNavigationViewKt.setMenuIcon(bottomNavigation, R.id.menu_red_bag, R.drawable.redbag_bg)
        }
        if (taskTabIndex != -1) {
            bottomNavigation.menu.add(Menu.NONE, R.id.menu_task, Menu.NONE, R.string.task_text)
            BottomNavigationViewKt.setMenuIcon(bottomNavigation, R.id.menu_task, R.drawable.task_center_bg)
        }

        if (videoTabIndex != -1) {
            bottomNavigation.menu.add(Menu.NONE, R.id.menu_video, Menu.NONE, R.string.video_text)
            BottomNavigationViewKt.setMenuIcon(bottomNavigation, R.id.menu_video, R.drawable.video_dark_bg)
        }

        if (mineTabIndex != -1) {
            bottomNavigation.menu.add(Menu.NONE, R.id.menu_mine, Menu.NONE, R.string.mine_text)
            BottomNavigationViewKt.setMenuIcon(bottomNavigation, R.id.menu_mine, R.drawable.mine_dark_bg)
        }

        // Only the task item, located by its position, is resized from a bitmap inside
        // adjustIconSize.
        if (taskTabIndex != -1) {
            // 调整图标大小
            bottomNavigation.adjustIconSize(taskTabIndex)
        }
        // Each item moves the pager to its stored index without animation and sets the status bar
        // mode: setStatusBarDark(true) for mine and red bag, false otherwise. Returning true marks
        // the item as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_home -> {
                    ViewPagerKt.setCurrentItemNoAnim(binding.viewPager, homeTabIndex)
                    setStatusBarDark(false)
                    true
                }

                R.id.menu_video -> {
                    ViewPagerKt.setCurrentItemNoAnim(binding.viewPager, videoTabIndex)
                    setStatusBarDark(false)
                    true
                }

                R.id.menu_mine -> {
                    ViewPagerKt.setCurrentItemNoAnim(binding.viewPager, mineTabIndex)
                    setStatusBarDark(true)
                    true
                }

                R.id.menu_red_bag -> {
                    ViewPagerKt.setCurrentItemNoAnim(binding.viewPager, redBagTabIndex)
                    setStatusBarDark(true)
                    true
                }

                R.id.menu_task -> {
                    ViewPagerKt.setCurrentItemNoAnim(binding.viewPager, taskTabIndex)
                    setStatusBarDark(false)
                    true
                }


                else -> false
            }
        }

    }
    private fun setupFragments() {
        fragments.clear()

        val fragmentManager: FragmentManager = supportFragmentManager

        // The post-increment passes the current index to addFragment and then advances it for the
        // next tab. Normal mode yields home 0, red bag 1, task 2, video 3, mine 4. Review mode
        // yields home 0, task 1, mine 2.
        var fraIndex = 0

        homeTabIndex = fraIndex
        //首页
        fragments.put(fraIndex, PageHelper.addFragment(fragmentManager, binding.viewPager, fraIndex++, HomeFragment.newInstance()))

        //红包
        if (!DataManager.getInstance().isReviewMode()) {
            redBagTabIndex = fraIndex
            fragments.put(
                fraIndex,
                PageHelper.addFragment(
                    fragmentManager,
                    binding.viewPager,
                    fraIndex++,
                    RedBagFragment.createFragment()
                )
            )
        }

        //任务中心
        taskTabIndex = fraIndex
        fragments.put(fraIndex, PageHelper.addFragment(fragmentManager, binding.viewPager, fraIndex++, TaskFragment.newInstance()))
        if (!DataManager.getInstance().isReviewMode()) {
            //视频
            videoTabIndex = fraIndex
            fragments.put(fraIndex, PageHelper.addFragment(fragmentManager, binding.viewPager, fraIndex++, VideoFragment.newInstance()))
        }
        //我的
        mineTabIndex = fraIndex
        fragments.put(fraIndex, PageHelper.addFragment(fragmentManager, binding.viewPager, fraIndex++, MineFragment.newInstance()))
    }

    private fun setStatusBarDark(isDark: Boolean) {
        if (isDark) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
    }

    private fun setupViewPager() {
        binding.viewPager .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val bottomNavigation =   binding.bottomNavigation
                // Relies on menu position equalling page index to check the matching item whenever
                // the page changes, whether by swiping or from code.
                bottomNavigation.menu.getItem(position).setChecked(true)

                // The red-bag page matches neither branch, so paging to it leaves the status bar
                // mode as it was.
                if (position == homeTabIndex || position == videoTabIndex ||  position == taskTabIndex) {
                    setStatusBarDark(false)
                } else if (position == mineTabIndex) {
                    setStatusBarDark(true)
                }
            }
        })

        // Keeps up to four pages on each side of the current one, so with five or fewer pages none
        // are destroyed while paging.
        binding.viewPager.offscreenPageLimit = 4
        // Only the current page's fragment reaches resumed; the others are held at started.
        val adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size()
            }

            override fun getItem(i: Int): Fragment {
                // Returns the fragment stored by setupFragments for this position; the adapter
                // creates no fragments itself.
                return fragments.get(i)
            }
        }
        binding.viewPager.adapter = adapter
    }


    private fun BottomNavigationView.adjustIconSize(selectedIndex: Int) {
        // Assumes the first child is the menu view and each item has Material's icon view;
        // otherwise this cast or the scaleType call throws.
        val bottomNavigationMenuView = this.getChildAt(0) as BottomNavigationMenuView
        // Every icon is centred without scaling, and only the item at selectedIndex gets a new
        // size.
        for (i in 0 until bottomNavigationMenuView.childCount) {
            val item = bottomNavigationMenuView.getChildAt(i)
            val iconView = item.findViewById<ImageView>(R.id.navigation_bar_item_icon_view)!!
            iconView.scaleType = ImageView.ScaleType.CENTER
            val layoutParams = iconView.layoutParams
            if (i == selectedIndex) {
                // 获取图标大小
                val bitmap = BitmapFactory.decodeResource(this@MainActivity.resources, R.drawable.task_center_selected)
                val width = bitmap.width
                val height = bitmap.height

                // 设置新的大小
                layoutParams.height = height
                layoutParams.width = width

                // 应用修改后的布局参数
                iconView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Each of these three methods forwards one call to the task fragment if one is stored;
     * otherwise it does nothing.
     */
    fun openUrlInTask(url: String, autoComplete: Boolean) {
        val taskFragment = getTaskFragment()
        taskFragment?.run {
            completeTasksByParam(url, autoComplete)
        }
    }

    fun reloadTask() {
        val taskFragment = getTaskFragment()
        taskFragment?.run {
            triggerAutoSignIn()
        }
    }

    fun refreshTask() {
        val taskFragment = getTaskFragment()
        taskFragment?.run {
            startVideoReward()
        }
    }

    /**
     * A linear scan of the stored pages that returns the first TaskFragment, or null when none is
     * stored.
     */
    private fun getTaskFragment(): TaskFragment? {
        for (i in 0 until fragments.size()) {
            val fragment: Fragment? = fragments.get(i)
            if (fragment is TaskFragment) {
                return fragment
            }
        }
        return null
    }

    override fun onBackPressed() {
        // From any page other than the first, back returns to home. Only on the home page does it
        // show the exit dialog, whose buttons decide whether the activity finishes.
        if (binding.viewPager.currentItem != 0) {
            selectHomeTab()
        } else {
            ExitAppDialog.newInstance().showDialog(this@MainActivity)
        }
    }
}
