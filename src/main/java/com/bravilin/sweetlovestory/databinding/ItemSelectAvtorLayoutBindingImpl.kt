/*
 * Binds one list item to a DiaryBgBean. The bean's url is used as an image resource id, and its
 * observable isSelect flag drives setVisible on a marker view. Changes arrive by setViewModel,
 * which sets bit 0x2, or by the observed isSelect firing, which sets bit 0x1 through
 * onFieldChange; invalidateAll sets 0x4 for a full pass. executeBindings clears the bits under the
 * lock, re-registers on whatever isSelect the current bean holds, and reloads the image only when
 * the bean changed or a full pass was asked for.
 */
package com.bravilin.sweetlovestory.databinding

import com.bravilin.sweetlovestory.BR
import adapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.ahzy.base.widget.QMUIRadiusImageView
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean

/**
 * 选择头像实现类
 */
class ItemSelectAvtorLayoutBindingImpl : ItemSelectAvtorLayoutBinding {
    
    private var _dirtyFlags: Long = -1L
    private val boundView0: LinearLayout
    private val boundView1: View
    private val boundView2: QMUIRadiusImageView
    
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds))
    
    /**
     * The 1 reserves one observed-field slot, used as id 0 for isSelect in both updateRegistration
     * and onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1) {
        boundView0 = bindings[0] as LinearLayout
        boundView0.tag = null
        boundView1 = bindings[1] as View
        boundView1.tag = null
        boundView2 = bindings[2] as QMUIRadiusImageView
        boundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsSelect(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }
    
    /**
     * Only BR._all marks the item dirty; any other property id from this field is ignored and
     * returns false.
     */
    private fun onChangeViewModelIsSelect(viewModelIsSelect: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> {
                this.setViewModel(variable as DiaryBgBean?)
                return true
            }
        }
        return false
    }
    
    override fun setViewModel(viewModel: DiaryBgBean?) {
        this.mViewModel = viewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
    
    override fun executeBindings() {
        var viewModelIsSelectGet: Boolean = false
        var safeUnboxViewModelUrl: Int = 0
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0
        }
        val viewModelVal = this.mViewModel
        val flag = dirtyFlags and (0x4L or 0x2L or 0x1L)
        if (flag != 0L) {
            val viewModelIsSelect: ObservableBoolean? = viewModelVal?.isSelect
            // Re-registering on each pass moves the listener to the new bean's isSelect, or drops
            // it when the bean or the field is null, so a previous bean's flag no longer triggers
            // rebinds.
            updateRegistration(0, viewModelIsSelect)
            // A null bean or a null flag reads as false.
            viewModelIsSelectGet = viewModelIsSelect?.get() ?: false
            if ((dirtyFlags and (0x4L or 0x2L)) != 0L) {
                // Skipped when only isSelect fired (bit 0x1), because a selection change does not
                // alter the image; a null url unboxes to 0.
                safeUnboxViewModelUrl = ViewDataBinding.safeUnbox(viewModelVal?.url)
            }
        }
        if (flag != 0L) {
            ViewBindingAdapters.setVisible(this.boundView1, viewModelIsSelectGet)
        }
        if ((dirtyFlags and (0x4L or 0x2L)) != 0L) {
            this.boundView2.setImageResource(safeUnboxViewModelUrl)
        }
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val viewsWithIds: SparseIntArray? = null
    }
}
