/*
 * The constructor builds the popup once: a five-column grid fed by a private adapter, a
 * transparent background, and an arrow chosen by isDefault. setData keeps the visible items, sorts
 * them by order and sets the column count before the adapter is notified. The adapter reads the
 * same items list. A click dismisses the popup only when the item listener returns true. Dismissal
 * always goes through the listener installed in the constructor, which forwards to whatever
 * dismiss listener is set at that moment.
 */
package com.dalnelor.attachment.menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelor.attachment.databinding.EaseLayoutItemMenuPopupwindowBinding;
import com.dalnelor.attachment.databinding.EaseLayoutMenuPopupwindowBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The popup of the long-press message menu: a grid of the visible items, with an arrow below it
 * (tvDsj) or above it (tvZsj) pointing at the message. Java, because the screens override the
 * listeners with both nullable and non-null parameter types.
 */
public class EasePopupWindow extends PopupWindow {

    public interface OnPopupWindowItemClickListener {
        boolean onMenuItemClick(MenuItemBean item);
    }

    public interface OnPopupWindowDismissListener {
        void onDismiss(PopupWindow menu);
    }

    private final EaseLayoutMenuPopupwindowBinding binding;
    /**
     * This holds the visible, sorted copy made by setData; the adapter reads from it directly.
     */
    private final List<MenuItemBean> items = new ArrayList<>();
    private final MenuAdapter adapter = new MenuAdapter();
    private OnPopupWindowItemClickListener itemClickListener;
    private OnPopupWindowDismissListener dismissListener;

    public EasePopupWindow(Context context, boolean isDefault) {
        super(context);
        binding = EaseLayoutMenuPopupwindowBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes key input, so the back key goes to the popup rather than to the
        // screen behind it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.rvMenuList.setLayoutManager(new GridLayoutManager(context, 5));
        binding.rvMenuList.setAdapter(adapter);
        binding.tvTitle.setVisibility(View.GONE);
        // The down arrow shows only for the default style; the up arrow stays hidden until
        // setArrowDown asks for it.
        binding.tvDsj.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        binding.tvZsj.setVisibility(View.GONE);
        // The listener is installed once on the superclass. dismissListener is read at dismiss
        // time, so setting it later needs no reinstall, and a null listener is skipped.
        super.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(EasePopupWindow.this);
            }
        });
    }

    public EaseLayoutMenuPopupwindowBinding getBinding() {
        return binding;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MenuItemBean> menuItems) {
        // The caller's list is copied, not kept, so hiding an item later has no effect until the
        // next setData.
        items.clear();
        for (MenuItemBean item : menuItems) {
            if (item.isVisible()) {
                items.add(item);
            }
        }
        // Collections.sort is stable, so items with equal order keep the order they had in
        // menuItems.
        Collections.sort(items, (a, b) -> Integer.compare(a.getOrder(), b.getOrder()));
        // Example: 3 visible items give 3 columns in one row; 7 give 5 columns over two rows, 5
        // then 2. 0 items still give 1 column, because GridLayoutManager rejects a span count
        // below 1.
        int columns = Math.max(1, Math.min(5, items.size()));
        ((GridLayoutManager) binding.rvMenuList.getLayoutManager()).setSpanCount(columns);
        adapter.notifyDataSetChanged();
    }

    public void setMenuTitle(String title) {
        binding.tvTitle.setText(title);
        // A null or empty title hides the title view rather than showing a blank line.
        binding.tvTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** true: the arrow points down at a message below the popup; false: up at one above it. */
    public void setArrowDown(boolean down) {
        // Only one arrow is ever visible after this call.
        binding.tvDsj.setVisibility(down ? View.VISIBLE : View.GONE);
        binding.tvZsj.setVisibility(down ? View.GONE : View.VISIBLE);
    }

    public void setOnPopupWindowItemClickListener(OnPopupWindowItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnPopupWindowDismissListener(OnPopupWindowDismissListener listener) {
        dismissListener = listener;
    }

    private class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final EaseLayoutItemMenuPopupwindowBinding item;

            Holder(EaseLayoutItemMenuPopupwindowBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(EaseLayoutItemMenuPopupwindowBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MenuItemBean bean = items.get(position);
            holder.item.tvActionName.setText(bean.getTitle());
            // A resourceId of 0 means the item has no icon, and the icon view is removed from the
            // layout.
            if (bean.getResourceId() != 0) {
                holder.item.ivActionIcon.setImageResource(bean.getResourceId());
                holder.item.ivActionIcon.setVisibility(View.VISIBLE);
            } else {
                holder.item.ivActionIcon.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(v -> {
                // Without a listener the click counts as not handled and the popup stays open.
                boolean handled = itemClickListener != null && itemClickListener.onMenuItemClick(bean);
                if (handled) {
                    dismiss();
                }
            });
        }
    }
}
