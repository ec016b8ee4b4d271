/*
 * Hosts a scrolling list of chat-style cards with red bags, text, images and one ad banner slot,
 * and it refreshes that list through RxJava. onViewCreated wires a ChatAdapter to the RecyclerView
 * and starts three subscriptions: a list load, a once-per-second subtitle ticker and a banner
 * stream. All of them are collected in one CompositeDisposable that onDestroy disposes. The list
 * reaches the adapter through loadBannerCount, whose doOnSuccess calls submitItems on the main
 * thread; clicking a red bag reloads the list the same way. The banner does not live in the data;
 * a shared placeholder ChatItem of type 4 marks where BannerHolder shows the latest ad View.
 */
package cc.talleno.client.ui.redbag

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ad.loader.NativeAdLoader
import ads.nativead.NativeAdHelper
import app.core.config.ConfigManager
import lib.base.core.util.DimensionUtils

import cc.talleno.client.R
import cc.talleno.client.databinding.RedBagFragmentBinding
import cc.talleno.client.databinding.RedBagItemBannerBinding
import cc.talleno.client.databinding.RedBagItemImageBinding
import cc.talleno.client.databinding.RedBagItemRedbagBinding
import cc.talleno.client.databinding.RedBagItemWordBinding

import com.android.base.vm.BaseFragment
import com.android.base.vm.NoViewModel
import com.android.reward.activity.scratchcard.ScratchCardActivity
import com.android.reward.activity.wheel.WheelActivity
import com.android.reward.netweork.exception.RewardException
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat
import java.util.Calendar
import java.util.LinkedList
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class RedBagFragment : BaseFragment<NoViewModel, RedBagFragmentBinding>() {

    companion object {
        /**
         * Builds an instance with an empty arguments Bundle, so no caller-supplied values reach
         * the fragment through arguments.
         */
        fun createFragment(): RedBagFragment {
            val args = Bundle()
            return RedBagFragment().apply { arguments = args }
        }
    }

    /**
     * Read inside loadBannerCount's defer on each subscription, so a change affects the next load
     * and not one in flight; when true the list comes from createRandomItems instead of
     * loadBanners.
     */
    internal var useLocalList = false
    /**
     * Holds the banner refresh period in milliseconds, copied from config in onViewCreated; it
     * stays 0 until then.
     */
    var bannerRefreshInterval = 0

    /**
     * Every subscription the fragment starts is added here; after onDestroy disposes it, RxJava
     * disposes any later add immediately, so late callbacks cannot start new work.
     */
    internal val disposables = CompositeDisposable()
    /**
     * Assigned once in onViewCreated from loadBannerCount and subscribed there once; later reloads
     * call loadBannerCount directly.
     */
    internal lateinit var bannerCountSingle: Single<Int>
    private val random = Random()
    /**
     * Pool for createRandomItems: each type-3 random item takes one of these as its content, which
     * ImageHolder then loads as an image URL.
     */
    private val imageUrls = arrayOf(
        "http://gss0.baidu.com/-4o3dSag_xI4khGko9WTAnF6hhy/zhidao/pic/item/c995d143ad4bd113f78ddcbe51afa40f4afb05fd.jpg",
        "http://hbimg.huabanimg.com/3fee54d0b2e0b7a132319a8e104f5fdc2edd3d35d03ee-93Jmdq_fw658?type=gif",
        "http://n.sinaimg.cn/front/513/w220h293/20181118/ZkXH-hnyuqhh8603138.gif"
    )

    override fun getLayoutId(): Int = R.layout.red_bag_fragment

    override fun onDestroy() {
        // Disposing before super stops the ticker, banner stream and pending dialogs before the
        // base class tears down the view binding they touch.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only types 1 and 3 react to clicks; the click reaches this lambda through
        // ChatAdapter.onClick, which reads the item from the clicked view's tag.
        binding.recycler.adapter = ChatAdapter(requireContext()) { item ->
            when (item.type) {
                1 -> onClickRedBag(item)
                3 -> onClickLink(item)
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.itemAnimator = DefaultItemAnimator()
        binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Spacing is by position: the last item gets a 10dp top offset and the first gets
                // a 10dp bottom offset, while every other edge gets 5dp. With a single item, both
                // offsets are 10dp.
                val result = (parent.getChildAdapterPosition(view) == (parent.adapter!!.itemCount - 1))

                outRect.top = DimensionUtils.dpToPx(
                    this@RedBagFragment.requireContext(),
                    if (result) 10f else 5f
                )
                outRect.bottom = DimensionUtils.dpToPx(
                    this@RedBagFragment.requireContext(),
                    if (parent.getChildAdapterPosition(view) == 0) 10f else 5f
                )
            }
        })

        // One counter shared by the list-load error handler and the subtitle ticker, so both read
        // and change the same value.
        val refRedPackCount = AtomicInteger()
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Seeded with the current hour of day, in the range 0 to 23; at 14:35 it starts at 14.
        refRedPackCount.set(hour)

        // 加载内容
        bannerCountSingle = loadBannerCount()
        // The doOnSubscribe hook runs before the load starts, and the success and error handlers
        // receive the item count that TaskCountMapper produces.
        disposables.add(
            bannerCountSingle.doOnSubscribe(ClearUnavailableOnSubscribe)
                .subscribe(FetchCountLogger, FetchErrorCounter(refRedPackCount))
        )

        // 刷新标题信息中的时间内容
        val subtitleFormatter = DecimalFormat("00")
        // Shows zero placeholders until the ticker's first tick fills the subtitle in with values
        // padded by subtitleFormatter, for example 7 becomes 07.
        binding.subtitleText.text = getString(
            R.string.red_bag_fragment_title_link,
            "00",
            "00"
        )

        // The first delay lines ticks up with whole seconds: at 10:00:00.300 the first tick comes
        // after 700 ms, and then every 1000 ms. The ticks are moved to the main thread because the
        // ticker writes to views.
        disposables.add(
            Observable.interval(
                1000 - Calendar.getInstance().get(Calendar.MILLISECOND).toLong(),
                1000L,
                TimeUnit.MILLISECONDS
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubtitleTicker(this, subtitleFormatter, refRedPackCount))
        )

        // load banners
        val refreshTime = ConfigManager.getInstance().getInt("redpack_ad_refresh") * 1000
        // The config value is multiplied by 1000 and used as milliseconds, so a value of 30 gives
        // 30000 ms between banner refreshes.
        bannerRefreshInterval = refreshTime
        // Emitted Views replace the banner and re-read the banner_fake_close flag into the
        // adapter's showBanner. The onNext and onComplete actions handed to BannerLoader clear the
        // banner or hide it, and completion of the stream removes the banner slot.
        disposables.add(
            createBannerObservable(
                this,
                refreshTime.toLong(),
                onNext = Action { getChatAdapter().updateBanner(null) },
                onComplete = Action { getChatAdapter().setShowBanner(false) }
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { getChatAdapter().updateBanner(it, ConfigManager.getInstance().isEnabled("banner_fake_close")) },
                BannerErrorLogger,
                Action {
                    // Removing the placeholder on completion takes the banner row out of the list
                    // instead of leaving an empty slot.
                    Log.d("RedBagFragment", "banners complete")
                    getChatAdapter().updateBanner(null)
                })
        )
    }


    /**
     * Only the two link values in the when open a screen; a null link or any other string only
     * logs. item.name is passed through as the first text argument of each launcher.
     */
    internal fun onClickLink(item: ChatItem) {
        Log.d("RedBagFragment", "onClickLink: ${item.link}")
        when (item.link) {
            "scratch-card" -> {
                ScratchCardActivity.start(
                    requireContext(),
                    item.name,
                    "https://app.example/h5/guaguale/index.html",
                    NoopScratchCardListener,
                    "inter_page"
                )
            }
            "wheel" -> {
                WheelActivity.startWithCallback(
                    requireContext(),
                    item.name,
                    "https://app.example/h5/zhuanpan/index.html",
                    "inter_page",
                    null
                )
            }
        }
    }


    internal fun onClickRedBag(item: ChatItem) {
        Log.d("RedBagFragment", "onClickItemRedBag: $id, isDepleted = ${item.isDepleted}, isReceived = ${item.isReceived}")
        // An item that is already depleted or received skips the pick dialog and goes straight to
        // the result dialog, with no reload afterwards.
        if (item.isDepleted || item.isReceived) {
            disposables.add(RedBagResultDialog.show(requireActivity(), item.id).subscribe())
        } else {
            // The dialog chain runs in order: RedBagDialog's result is mapped by UnavailableMarker
            // for this item and then fed to RedBagResultDialog. Single.defer means the pick dialog
            // is created only when the chain is subscribed on the next line.
            disposables.add(
                Single.defer { RedBagDialog.show(requireActivity(), item.id) }
                    .map(UnavailableMarker(item))
                    .flatMap { RedBagResultDialog.show(requireActivity(), item.id, it) }
                    .subscribe({
                        // After a successful pick, the list is reloaded so the item's new state
                        // reaches the adapter through submitItems. The count it yields is ignored.
                        disposables.add(
                            loadBannerCount().subscribe(
                                NoopNextConsumer, NoopErrorConsumer
                            )
                        )
                        Log.d("RedBagFragment", "pickRedPacket: $it")
                    }, {
                        Log.d("RedBagFragment", "pickRedPacket: error", it)
                        // Only RewardException produces a toast, built from the fragment title
                        // text followed by the exception's msg. Other errors are only logged.
                        if (it is RewardException) {
                            Toast.makeText(
                                context,
                                binding.titleText.text.toString() + it.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    })
            )
        }
    }

    /**
     * Runs the fetch lazily and applies the two mappers in order: sort, then convert to ChatItems.
     * It sets no scheduler itself; loadBannerCount adds subscribeOn(io).
     */
    internal fun loadBanners(): Single<MutableList<ChatItem>> {
        return Single.defer(RewardFetcher)
            .map(TaskSorter)
            .map(TaskItemMapper)
    }

    /**
     * Test-style data with 0 to 49 items, because nextInt(50) excludes 50. Types are drawn from 1
     * to 3, never the banner type 4, and every item has an empty id and random flags.
     */
    internal fun createRandomItems(): MutableList<ChatItem> {
        return mutableListOf<ChatItem>().also { list ->
            repeat(random.nextInt(50)) {
                val type = random.nextInt(3) + 1
                val desc = when (type) {
                    1 -> {
                        // nextInt(3) gives 0, 1 or 2: 1 picks name_2, 2 picks name_3, and 0 falls
                        // to else and picks name_1.
                        when (random.nextInt(3)) {
                            1 -> getString(R.string.red_bag_item_name_2)
                            2 -> getString(R.string.red_bag_item_name_3)
                            else -> getString(R.string.red_bag_item_name_1)
                        }
                    }
                    2 -> {
                        if (random.nextBoolean()) {
                            "这个文案应该来自接口。来个随机数以表示不同的文案 ${random.nextInt(100000)}"
                        } else {
                            "多名群友累积提现100元，转发到群赚零花，随时打开领红包！"
                        }
                    }
                    // Type-3 content is a URL, which ImageHolder loads as an image.
                    3 -> imageUrls[random.nextInt(imageUrls.size)]
                    else -> ""
                }
                list.add(
                    ChatItem(
                        id = "",
                        type = type,
                        name = "红包群",
                        content = desc,
                        isDepleted = random.nextBoolean(),
                        isReceived = random.nextBoolean()
                    )
                )
            }
        }
    }

    /**
     * Row model for ChatAdapter; type selects the view holder (1 red bag, 2 text, 3 image, 4
     * banner). Every field except pickedAmount can be set only through the constructor.
     */
    class ChatItem(
        id: String,
        type: Int,
        name: String,
        content: String,
        isDepleted: Boolean = false,
        isReceived: Boolean = false,
        link: String? = null,
        var pickedAmount: Int = 0
    ) {
        /**
         * The setters are private, so outside code can only change pickedAmount after
         * construction.
         */
        val id: String
        var type: Int private set
        var name: String private set
        var content: String private set
        var isDepleted: Boolean private set
        var isReceived: Boolean private set
        var link: String? private set

        init {
            this.id = id
            this.type = type
            this.name = name
            this.content = content
            this.isDepleted = isDepleted
            this.isReceived = isReceived
            this.link = link
        }

        fun onChatItemRecycled() {
            Log.d("RedBagFragment", "onChatItemRecycled: $id")
        }

        fun onChatItemAttached() {
            Log.d("RedBagFragment", "onChatItemAttached: $id")
        }

        fun onChatItemDetached() {
            Log.d("RedBagFragment", "onChatItemDetached: $id")
        }

        /**
         * Compares all eight fields, so any difference in state or pickedAmount makes two items
         * unequal. DiffUtil's content check, the holders' rebind skip and the placeholder lookups
         * through indexOf all depend on this equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ChatItem) return false

            if (id != other.id) return false
            if (type != other.type) return false
            if (name != other.name) return false
            if (content != other.content) return false
            if (isDepleted != other.isDepleted) return false
            if (isReceived != other.isReceived) return false
            if (link != other.link) return false
            if (pickedAmount != other.pickedAmount) return false

            return true
        }

        /**
         * Combines the same eight fields as equals, so equal items hash alike; booleans count as 1
         * or 0 and a null link counts as 0.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type
            result = 31 * result + name.hashCode()
            result = 31 * result + content.hashCode()
            result = 31 * result + (if (isDepleted) 1 else 0)
            result = 31 * result + (if (isReceived) 1 else 0)
            result = 31 * result + (link?.hashCode() ?: 0)
            result = 31 * result + pickedAmount
            return result
        }

        override fun toString(): String {
            return "ChatItem(id=$id, type=$type, name=$name, content=$content, isDepleted=$isDepleted, isReceived=$isReceived, link=$link, pickedAmount=$pickedAmount)"
        }
    }

    /**
     * The constructor takes the new list first and the old list second, which is the reverse of
     * DiffUtil's callback naming, so callers must pass them in that order.
     */
    class ChatItemDifference(
        private val newList: MutableList<ChatItem>,
        private val oldList: MutableList<ChatItem>
    ) : DiffUtil.Callback() {
        /**
         * Identity is the type alone, so any two items of the same type at compared positions
         * count as the same row. Replacing red bag A with red bag C becomes a change of that row,
         * not a removal plus an insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldRedPack = oldList[oldItemPosition]
            val newRedPack = newList[newItemPosition]
            val theSame = oldRedPack.type == newRedPack.type
            Log.d(
                "RedBagDifference",
                "areItemsTheSame: $theSame, $oldItemPosition compare $newItemPosition, ${oldRedPack.type} compare ${newRedPack.type}"
            )
            return theSame
        }

        /**
         * Uses ChatItem.equals, so a change in any field, including the flags or pickedAmount,
         * makes DiffUtil dispatch a change for that row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldRedPack = oldList[oldItemPosition]
            val newRedPack = newList[newItemPosition]
            val theSame = oldRedPack == newRedPack
            Log.d(
                "RedBagDifference",
                "areContentsTheSame: $theSame, $oldItemPosition compare $newItemPosition"
            )
            return theSame
        }

        override fun getNewListSize(): Int = newList.size

        override fun getOldListSize(): Int = oldList.size


    }

    /**
     * The adapter is also the click listener that RedBagHolder and ImageHolder set on their
     * containers; the clicked item travels in the view tag.
     */
    class ChatAdapter(
        val context: Context,
        private val onItemClick: (item: ChatItem) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

        /**
         * Read by BannerHolder at bind time; setShowBanner and updateBanner change it, and only a
         * rebind makes the change visible.
         */
        private var showBanner = true
        private var bannerView: View? = null
        /**
         * This list is replaced wholesale by submitItems but edited in place by updateBanner; it
         * holds the real items plus at most one banner placeholder.
         */
        private var items = LinkedList<ChatItem>()

        fun submitItems(newItems: MutableList<ChatItem>) {
            val oldItems = this.items
            val banner = getBannerPlaceHolder()
            // Carries an existing banner slot over into the new list, so a reload does not drop a
            // banner that is already showing.
            val containsBannerPlaceHolder = this.items.contains(banner)
            this.items = LinkedList<ChatItem>().also {
                it.addAll(newItems)
                if (containsBannerPlaceHolder) {
                    if (it.size > 1) {
                        // The placeholder is re-inserted at index 1 when the new list has two or
                        // more items. With one item it goes to the end, and with none it becomes
                        // the only row.
                        it.add(1, banner)
                    } else {
                        it.add(banner)
                    }
                }
            }
            // By this point items already refers to the new list, so the call passes new then old
            // as ChatItemDifference expects, and dispatchUpdatesTo emits the inserts, removes and
            // changes.
            DiffUtil.calculateDiff(
                ChatItemDifference(
                    items,
                    oldItems
                )
            ).dispatchUpdatesTo(this)
        }

        /**
         * A null view removes the slot, and a non-null view adds or refreshes it. A null
         * showBanner keeps the current flag. Example: [A, B, C] plus a view gives [A, banner, B,
         * C], and [A] gives [A, banner].
         */
        fun updateBanner(view: View?, showBanner: Boolean? = null) {
            bannerView = view
            if (showBanner != null) {
                this.showBanner = showBanner
            }
            // indexOf works because the placeholder is one shared instance and equality is by
            // value; -1 means no banner slot is present.
            val bannerIndex = items.indexOf(getBannerPlaceHolder())
            if (view != null) {
                // Insert the Banner
                if (bannerIndex < 0) {
                    // The banner goes right after the first item when there are at least two
                    // items, otherwise at the end.
                    if (items.size > 1) {
                        items.add(1, getBannerPlaceHolder())
                        notifyItemInserted(1)
                    } else {
                        items.add(getBannerPlaceHolder())
                        notifyItemInserted(items.size - 1)
                    }
                    Log.d("RedBagFragment", "addBannerData")
                } else {
                    // If the slot already exists, a rebind lets BannerHolder swap in the new view
                    // and apply the current showBanner flag.
                    notifyItemChanged(bannerIndex)
                }
            } else {
                if (bannerIndex >= 0) {
                    Log.d("RedBagFragment", "removeBannerData")
                    // The notification happens before the removal, so for a moment itemCount still
                    // includes the slot.
                    notifyItemRemoved(bannerIndex)
                    items.removeAt(bannerIndex)
                }
            }
        }

        /**
         * Does nothing if the value is unchanged. Otherwise it stores the flag and rebinds only
         * when there is both a banner view and a slot in the list, so the flag otherwise waits for
         * the next bind.
         */
        fun setShowBanner(showBanner: Boolean) {
            if (showBanner == this.showBanner) {
                return
            }
            this.showBanner = showBanner
            if (bannerView == null) {
                return
            }

            val bannerIndex = items.indexOf(getBannerPlaceHolder())
            if (bannerIndex < 0) {
                return
            }
            notifyItemChanged(bannerIndex)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // The item's type doubles as the view type, so onCreateViewHolder must handle every
            // type that can appear in items.
            return items[position].type
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Guards against a bind for a position past the end of the list, which can happen
            // while the list is being replaced; such a bind is skipped.
            if (position >= items.size) {
                return
            }
            items[position].let { item ->
                when (holder) {
                    is RedBagHolder -> holder.bind(context, item, this)
                    is WordHolder -> holder.bind(context, item)
                    is ImageHolder -> holder.bind(context, item, this)
                    is BannerHolder -> holder.bind(context, item, bannerView, showBanner)
                }
            }
        }

        override fun onClick(v: View) {
            // The cast relies on each holder that registers this listener having set its ChatItem
            // as the clicked view's tag.
            onItemClick.invoke(v.tag as ChatItem)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                1 -> RedBagHolder(
                    LayoutInflater.from(context),
                    parent
                )
                2 -> WordHolder(LayoutInflater.from(context), parent)
                3 -> ImageHolder(LayoutInflater.from(context), parent)
                4 -> BannerHolder(
                    LayoutInflater.from(context),
                    parent
                )
                else -> throw UnsupportedOperationException("Unsupported this type, please support in your code")
            }
        }


        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Only the banner holder reacts; the others keep the default behaviour.
            when (holder) {
                is BannerHolder -> holder.onAttached()
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            // The banner holder is notified before super, the mirror of the attach order above.
            when (holder) {
                is BannerHolder -> holder.onDetached()
            }
            super.onViewDetachedFromWindow(holder)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            when (holder) {
                is BannerHolder -> holder.onRecycled()
            }
        }

        companion object {
            /**
             * A single placeholder held in the companion object and therefore shared by every
             * ChatAdapter; type 4 routes it to BannerHolder, and its id only keeps it distinct
             * from real items under equals.
             */
            private val bannerItem =
                ChatItem(
                    "\$banner\$",
                    4,
                    "",
                    ""
                )
            // use this placeholder to take bannerView position in the list
            private fun getBannerPlaceHolder() = bannerItem
        }
    }

    // ----------------- ViewHolders --------------
    class RedBagHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        private val binding: RedBagItemRedbagBinding = RedBagItemRedbagBinding.inflate(
            inflater,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Last bound item, used to skip rebinding when the new item is equal in every field.
         */
        private var item: ChatItem? = null

        fun bind(context: Context, item: ChatItem, listener: View.OnClickListener) {
            // The skip uses value equality, so a rebind with unchanged content leaves the view,
            // tag and listener as they are.
            if (item == this.item) return
            this.item = item

            val container = binding.containerLayout
            container.tag = item
            container.setOnClickListener(listener)

            val desc = binding.statusText
            desc.text = item.content

            val bind = item.isReceived

            val empty = item.isDepleted

            val amount = binding.amountText
            amount.visibility = View.VISIBLE
            // Received takes priority over depleted for the label; an item that is both shows the
            // received text. When neither is set, the amount label is hidden.
            when {
                bind -> amount.text = context.getString(R.string.red_bag_item_state_binded)
                empty -> amount.text = context.getString(R.string.red_bag_item_state_empty)
                else -> amount.visibility = View.GONE
            }

            // Drawable levels select the visual state: the icon switches only for received items,
            // while the container and divider switch for received or depleted ones.
            binding.iconImage.setImageLevel(if (bind) 1 else 0)
            container.background.level = if (bind || empty) 1 else 0
            binding.dividerView.background.level = if (bind || empty) 1 else 0
            // The hex literal exceeds Int's range, so Kotlin types it as Long and toInt() is
            // needed to pass it as an ARGB colour.
            binding.titleText.setTextColor(if (bind || empty) Color.WHITE else 0xFFFDE1C4.toInt())
        }
    }

    class WordHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        private val binding: RedBagItemWordBinding = RedBagItemWordBinding.inflate(
            inflater,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, item: ChatItem) {
            // Always rebinds and has no click listener, so text rows never reach onItemClick.
            binding.wordText.text = item.content
        }
    }

    class ImageHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        private val binding: RedBagItemImageBinding = RedBagItemImageBinding.inflate(
            inflater,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        private var item: ChatItem? = null

        fun bind(context: Context, item: ChatItem, listener: View.OnClickListener) {
            // The same equality skip as RedBagHolder, so an equal item does not restart its image
            // load.
            if (item == this.item) return
            this.item = item

            val container = binding.containerLayout
            container.tag = item
            container.setOnClickListener(listener)

            val url = item.content
            // The current URL is stored on the image view under this id key, and each load
            // callback compares against it, so results for a URL the view no longer shows are
            // ignored.
            binding.title.setTag(com.xxx.uuu.R.id.title, url)
            val glide = Glide.with(context)
            // Any URL containing gif anywhere, including in its query string, takes the animated
            // path; all others load as a plain Drawable.
            if (url.contains("gif")) {
                glide.asGif().load(url).into(object : CustomTarget<GifDrawable>() {
                    private var gifDrawable: GifDrawable? = null
                    private var cleared: Boolean = false
                    // Stops and drops the held animation and clears the image view, and it sets
                    // cleared so a late onResourceReady cannot restart it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        Log.d("RedBagFragment", "onLoadCleared: $url")
                        cleared = true
                        gifDrawable?.stop()
                        gifDrawable = null
                        binding.title.setImageDrawable(null)
                    }

                    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                        // Once the target is cleared, or the view is bound to another URL, a late
                        // result is dropped so a recycled view doesn't show or animate a stale GIF.
                        if (cleared || binding.title.getTag(com.xxx.uuu.R.id.title) != url) return
                        gifDrawable = resource
                        val displayMetrics = context.resources.displayMetrics
                        val scaleDensity = displayMetrics.density
                        val maxWidth = resource.minimumWidth
                        val maxHeight = resource.minimumHeight
                        // The view is sized to the GIF's minimum width and height in pixels;
                        // density is read but not applied here.
                        val layoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = maxWidth
                        layoutParams.height = maxHeight
                        binding.title.setImageDrawable(resource)
                        // GifDrawable does not animate until start() is called, and onLoadCleared
                        // stops it again.
                        resource.start()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (binding.title.getTag(com.xxx.uuu.R.id.title) as String == url) {
                            binding.title.setImageDrawable(null)
                        }
                    }

                })
            } else {
                glide.asDrawable().load(url).into(object : CustomTarget<Drawable>() {

                    override fun onLoadCleared(placeholder: Drawable?) {
                        Log.d("RedBagFragment", "onLoadCleared: $url")
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (binding.title.getTag(com.xxx.uuu.R.id.title) != url) return
                        // The dp-scaled size and layout values are computed only for the log line
                        // below; the layout params are not changed on this path.
                        val displayMetrics = context.resources.displayMetrics
                        val scaleDensity = displayMetrics.density
                        val maxWidth = resource.minimumWidth
                        val maxHeight = resource.minimumHeight
                        val realWidth = maxWidth / scaleDensity
                        val realHeight = maxHeight / scaleDensity
                        val parent = binding.title.parent as ViewGroup
                        val layoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
                        binding.title.setImageDrawable(resource)
                        Log.d(
                            "RedBagFragment",
                            "onResourceReady: intrinsic = ${resource.intrinsicWidth}x${resource.intrinsicHeight}, minimum = ${resource.minimumWidth}x${resource.minimumHeight}, scaled = ${realWidth}x${realHeight}, layout.Max = ${layoutParams.matchConstraintMaxWidth}x${layoutParams.matchConstraintMaxHeight}, parent.size = ${parent.width}x${parent.height}, parent.measured = ${parent.measuredWidth}x${parent.measuredHeight} << $url"
                        )
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // The cast assumes the tag is still a String, which it is after any bind
                        // on this holder.
                        if (binding.title.getTag(com.xxx.uuu.R.id.title) as String == url) {
                            binding.title.setImageDrawable(null)
                        }
                    }
                })
            }


        }
    }

    /**
     * Hosts the externally supplied ad View inside containerLayout and forwards lifecycle events
     * to the bound placeholder item.
     */
    class BannerHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        private val binding: RedBagItemBannerBinding = RedBagItemBannerBinding.inflate(
            inflater,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        private var item: ChatItem? = null
        private val container: ViewGroup = binding.containerLayout
        /**
         * One params instance is reused for every addView on this holder: full width and wrapped
         * height.
         */
        private val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        fun bind(context: Context, item: ChatItem, view: View?, bannerShowing: Boolean) {
            this.item = item
            // The hide call runs even when the view is already in the container, but show is
            // called only on a fresh add below, so a flag change on an attached view can only hide
            // it.
            if (!bannerShowing) {
                NativeAdHelper.hideBanner(container)
            }

            // If the same view is already a child, nothing more is done, which avoids removing and
            // re-adding the ad on each rebind.
            if (view != null && container.indexOfChild(view) != -1) return
            // Clearing first means a null view leaves the container empty, and a new view replaces
            // the old one.
            container.removeAllViews()
            if (view != null) {
                // A View can have only one parent, and addView throws if it still has one, so it
                // is detached from its previous container first.
                if (view.parent != null) (view.parent as ViewGroup).removeView(view)
                container.addView(view, layoutParams)
                if (bannerShowing) {
                    NativeAdHelper.showBanner(container)
                }
            }
        }

        fun onAttached() {
            // These three forwarders only log through the ChatItem callbacks; before any bind,
            // item is null and they do nothing.
            item?.onChatItemAttached()
        }

        fun onDetached() {
            item?.onChatItemDetached()
        }

        fun onRecycled() {
            item?.onChatItemRecycled()
        }
    }
    // =================== RxJava ================

    internal fun loadBannerCount(): Single<Int> = Single
        .defer(Callable {
            // The defer re-reads useLocalList on each subscription. Local items come back
            // synchronously, while the remote path does its work on the io scheduler.
            return@Callable if (useLocalList) {
                Single.just(createRandomItems())
            } else {
                loadBanners().subscribeOn(Schedulers.io())
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(Consumer<MutableList<ChatItem>> {
            // This runs after observeOn(mainThread), so the adapter update happens on the UI
            // thread. The map that follows turns the same list into the Int count.
            binding.recycler.let { recycler ->
                (recycler.adapter as ChatAdapter).submitItems(it)
            }
        })
        .map(TaskCountMapper)

    /**
     * The cast only holds after onViewCreated has installed the ChatAdapter on the recycler.
     */
    internal fun getChatAdapter(): ChatAdapter {
        return binding.recycler.adapter as ChatAdapter
    }

    fun createBannerObservable(
        owner: LifecycleOwner,
        interval: Long,
        onNext: Action,
        onComplete: Action
    ): Observable<View> {

        // These two references let the subscribe logic, the per-tick loader and the doFinally
        // cleanup share the loader and the lifecycle observer created during a subscription.
        val loadedAdRef = AtomicReference<NativeAdLoader?>(null)
        val observerRef = AtomicReference<LifecycleObserver?>(null)

        // Each Int from the refresh source is flatMapped by BannerLoader into banner Views.
        // doFinally runs on complete, error or dispose, and subscribeOn(mainThread) makes the
        // create callback run on the main thread.
        return Observable.create<Int>(
            BannerRefreshOnSubscribe(
                observerRef,
                interval,
                owner
            )
        )
            .flatMap(BannerLoader(this, loadedAdRef, onComplete, onNext))
            .doFinally(BannerCleanup(observerRef, owner, loadedAdRef))
            .subscribeOn(AndroidSchedulers.mainThread())
    }


}
