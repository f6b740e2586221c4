/*
 * Binds one home-list item to a HomeEntity and a click listener. Setters record what changed as a
 * bit in _dirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the lock and updates only the views tied to them. Bit 0x1 marks the listener, 0x2 the entity and
 * 0x4 a full refresh, which the constructor requests so the first pass fills every view. An entity
 * type of 1 is treated as a past date and selects both fixed label strings. The fourth text view
 * shows how many whole days lie between the start date and today, in either direction.
 */
package com.bravilin.sweetlovestory.databinding

import com.bravilin.sweetlovestory.BR
import adapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.entity.HomeEntity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ItemHomeLayoutOneBindingImpl : ItemHomeLayoutOneBinding {
    
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private var _dirtyFlags: Long = -1L
    private val boundView1: ImageView
    private val boundView2: TextView
    private val boundView3: TextView
    private val boundView4: TextView
    private val boundView5: TextView
    private val boundView6: TextView
    
    /**
     * The 7 is the number of tagged views mapped from the layout, and indices 0 to 6 of the
     * returned array are read in the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds))
    
    /**
     * Index 0 is the root FrameLayout exposed as itemHome. The 0 before it means no observable
     * fields are tracked, which is why onFieldChange returns false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[0] as FrameLayout) {
        itemHome.tag = null
        boundView1 = bindings[1] as ImageView
        boundView1.tag = null
        boundView2 = bindings[2] as TextView
        boundView2.tag = null
        boundView3 = bindings[3] as TextView
        boundView3.tag = null
        boundView4 = bindings[4] as TextView
        boundView4.tag = null
        boundView5 = bindings[5] as TextView
        boundView5.tag = null
        boundView6 = bindings[6] as TextView
        boundView6.tag = null
        setRootTag(root)
        invalidateAll()
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }
    
    /**
     * Replaces rather than ORs the bits, and 0x4 satisfies both the listener check and the entity
     * check in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    
    /**
     * Sets bit 0x1 only, so the next pass rebinds the click handler without touching the text
     * views.
     */
    override fun setOnItemClickListener(onItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = onItemClickListener
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onItemClickListener)
        super.requestRebind()
    }
    
    /**
     * Returns false for any id this layout does not declare, so the caller can tell the variable
     * was not consumed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onItemClickListener -> {
                this.setOnItemClickListener(variable as View.OnClickListener?)
                return true
            }
            BR.viewModel -> {
                this.setViewModel(variable as HomeEntity?)
                return true
            }
        }
        return false
    }
    
    override fun setViewModel(viewModel: HomeEntity?) {
        this.mViewModel = viewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
    
    /**
     * Reading and clearing the flags happen together under the lock, so a setter running during
     * this pass marks bits for the next pass instead of losing them.
     */
    override fun executeBindings() {
        var isFirst: Boolean = false
        var viewModelType: Int? = null
        var viewModelStartTime: String? = null
        var viewModelTitle: String? = null
        var viewModelTypeLabel: String? = null
        var eventText: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0
        }
        val onItemClickListenerVal = this.mOnItemClickListener
        val viewModelVal = this.mViewModel
        val flag = dirtyFlags and (0x2L or 0x4L)
        if (flag != 0L) {
            // With a null entity the title, start time and type stay null and isFirst stays false.
            // The type then unboxes to 0, the target-day labels are chosen and the date view is
            // emptied.
            if (viewModelVal != null) {
                viewModelTitle = viewModelVal.title
                viewModelStartTime = viewModelVal.startTime
                isFirst = viewModelVal.isFirst
                viewModelType = viewModelVal.type
            }
            // safeUnbox turns a null type into 0, so only an exact 1 selects the past-date branch.
            val isPastDate: Boolean = ViewDataBinding.safeUnbox(viewModelType) == 1
            if (flag != 0L) {
                dirtyFlags = if (isPastDate) {
                    dirtyFlags or (0x10L or 0x40L)
                } else {
                    dirtyFlags or (0x8L or 0x20L)
                }
            }
            eventText = if (isPastDate) "已经" else "目标日"
            viewModelTypeLabel = if (isPastDate) "起始日:" else "目标日:"
        }
        if ((dirtyFlags and (0x1L or 0x4L)) != 0L) {
            // Runs on a listener change or a full refresh; an entity change alone leaves the click
            // handler as it was.
            ViewBindingAdapters.bindClick(this.itemHome, onItemClickListenerVal)
        }
        if ((dirtyFlags and (0x2L or 0x4L)) != 0L) {
            ViewBindingAdapters.setVisible(boundView1, isFirst)
            TextViewBindingAdapter.setText(boundView2, viewModelTitle)
            TextViewBindingAdapter.setText(boundView3, eventText)
            // Shows the absolute number of days between the start date and today
            if (viewModelStartTime.isNullOrEmpty()) {
                this.boundView4.text = ""
            } else {
                // A startTime this pattern cannot parse throws, and the catch below handles it.
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                try {
                    val targetDate = sdf.parse(viewModelStartTime)
                    // Counted from today's 00:00, like the date, so the difference is whole days;
                    // rounding absorbs the hour a daylight-saving change adds or takes.
                    val diffDays = Math.round((sdf.parse(sdf.format(Calendar.getInstance().time)).time - targetDate.time) / 86400000.0)
                    // The sign is dropped. A start date three days before today gives 3 × 86400000
                    // / 86400000.0 = 3.0, shown as "3", and a date three days ahead also shows
                    // "3".
                    this.boundView4.text =
                        if (diffDays == 0L) "0" else if (diffDays > 0L) diffDays.toString() else (-diffDays).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On a parse failure the raw start string is shown in place of a day count.
                    this.boundView4.text = viewModelStartTime
                }
            }
            TextViewBindingAdapter.setText(this.boundView5, viewModelTypeLabel)
            TextViewBindingAdapter.setText(this.boundView6, viewModelStartTime)
        }
    }
    
    companion object {
        /**
         * Both null: the layout has no included layouts and no id-only views, so mapBindings
         * relies on binding tags alone.
         */
        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val viewsWithIds: SparseIntArray? = null
    }
}
