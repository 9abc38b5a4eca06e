/*
 * Shows a dropdown-style dialog listing stats categories, backed by the parent fragment's
 * StatsViewModel. The companion's show builds an instance, stores the anchor and dismiss lambdas
 * on it, then shows it. Once the view exists, rows are filled from the view model's categories,
 * and the selected one is marked; tapping a row stores it in the view model and dismisses. On
 * start, the window is pinned to the top at the anchor's y offset, and on dismissal the stored
 * callback runs.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.stats

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyCategoriesDropdownBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemDialogCategoryBinding
import com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview.DividerItemDecoration
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeDismiss
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeShow
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEndDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.setUpRecyclerViewAdapter
import com.bradara.gaminghub.eurofantasy.framework.view.viewBinding

open class CategoryListDialog : DialogFragment(R.layout.eurofantasy_categories_dropdown) {

    companion object {
        private const val TAG = "CategoryListDialog"

        fun show(
            anchorYPosition: () -> Int?,
            fragmentManager: FragmentManager,
            dismissCallback: () -> Unit
        ) {
            // Both lambdas must be set before safeShow, since onStart and onDismiss read them.
            CategoryListDialog().apply {
                this.anchorYPosition = anchorYPosition
                this.dismissCallback = dismissCallback
            }.safeShow(fragmentManager, TAG)
        }
    }

    /**
     * The null default leaves the dialog at its themed position.
     */
    private var anchorYPosition: () -> Int? = { null }
    private var dismissCallback: () -> Unit = {}
    private val binding by viewBinding(EurofantasyCategoriesDropdownBinding::bind)

    // Shared with the parent fragment through its ViewModelStore
    private val viewModel by createViewModelLazy(
        StatsViewModel::class,
        { requireParentFragment().viewModelStore }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.eurofantasy_FantasyTheme_TransparentDialog
        )
    }

    private fun bindAdapter() {
        val adapter = binding.rvCategories.setUpRecyclerViewAdapter<EurofantasyItemDialogCategoryBinding, CategoryDD>(
            EurofantasyItemDialogCategoryBinding::inflate
        ) { _, localBinding, data ->
            data ?: return@setUpRecyclerViewAdapter
            localBinding.tvCategoryName.text = data.name
            // Only the row whose id equals the selected category's id gets the check drawable;
            // with no selection, none is marked.
            localBinding.tvCategoryName.setEndDrawable(
                if (viewModel.selectedCategory.value?.id == data.id) R.drawable.eurofantasy_ic_checkbox_category else null
            )
            localBinding.root.setOnClickListener {
                // The choice is stored before dismissing, so dismissCallback runs after the view
                // model already holds the new category.
                viewModel.setCategoryDD(data)
                safeDismiss()
            }
        }
        // The divider is added only when the drawable resolves.
        requireContext().getContextCompactDrawable(
            R.drawable.eurofantasy_divider_horizontal_10_white
        )?.let {
            binding.rvCategories.addItemDecoration(DividerItemDecoration(it))
        }
        // Tied to the view lifecycle so updates stop with the view; each emission replaces the
        // whole list.
        viewModel.categories.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here, because the binding only exists after the view is created.
        bindAdapter()
    }

    override fun onStart() {
        super.onStart()
        // The anchor is read at each start, so the caller's current position is used; for example,
        // 240 puts the window's top 240 pixels down, and null skips positioning.
        anchorYPosition.invoke()?.let {
            val wmlp = WindowManager.LayoutParams()
            // Copying the current attributes first keeps everything except gravity and y
            // unchanged.
            wmlp.copyFrom(requireDialog().window?.attributes)
            wmlp.gravity = Gravity.TOP
            wmlp.y = it
            dialog?.window?.attributes = wmlp
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from a row tap or any other dismiss.
        dismissCallback.invoke()
    }
}
