package com.evtavio.flowlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays tag chips out left to right and wraps them onto new rows. Each FlowItem of mDatas becomes
 * a chip; tapping an enabled chip toggles its selection and tells mOnItemClickListener the
 * chip's name, position, new state and every chip currently selected. resetSelectedState clears
 * all selections. Disabled items are shown greyed and ignore taps.
 */
public class FlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(CharSequence itemName, int position, boolean isSelected,
                         ArrayList<? super FlowItem> selectedData);

        void onDelete(CharSequence itemName, int position, ArrayList<? super FlowItem> selectedData);
    }

    private List<FlowItem> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private final ArrayList<FlowItem> selectedData = new ArrayList<>();
    private final ArrayList<Boolean> selectedStates = new ArrayList<>();

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int normalTextColor = Color.parseColor("#333333");
    private final int selectedTextColor = Color.WHITE;
    private final int disabledTextColor = Color.parseColor("#BBBBBB");
    private final int normalBgColor = Color.parseColor("#F2F3F5");
    private final int selectedBgColor = Color.parseColor("#2B89F4");

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalSpacing = dp(8);
        verticalSpacing = dp(8);
    }

    public List<FlowItem> getMDatas() {
        return mDatas;
    }

    public void setMDatas(List<FlowItem> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        selectedData.clear();
        selectedStates.clear();
        removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            selectedStates.add(false);
            addView(createChip(mDatas.get(i), i));
        }
        requestLayout();
    }

    public OnItemClickListener getMOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setMOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Clears every selection and redraws the chips unselected. */
    public void resetSelectedState() {
        selectedData.clear();
        for (int i = 0; i < selectedStates.size(); i++) {
            selectedStates.set(i, false);
            View child = getChildAt(i);
            if (child instanceof TextView) {
                styleChip((TextView) child, mDatas.get(i), false);
            }
        }
    }

    private TextView createChip(final FlowItem item, final int position) {
        TextView chip = new TextView(getContext());
        chip.setText(item.getName());
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setGravity(Gravity.CENTER);
        chip.setSingleLine(true);
        chip.setPadding(dp(12), dp(6), dp(12), dp(6));
        styleChip(chip, item, false);
        chip.setOnClickListener(v -> {
            if (!item.getEnable()) {
                return;
            }
            boolean selected = !selectedStates.get(position);
            selectedStates.set(position, selected);
            if (selected) {
                selectedData.add(item);
            } else {
                selectedData.remove(item);
            }
            styleChip((TextView) v, item, selected);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item.getName(), position, selected, selectedData);
            }
        });
        return chip;
    }

    private void styleChip(TextView chip, FlowItem item, boolean selected) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(14));
        bg.setColor(selected ? selectedBgColor : normalBgColor);
        chip.setBackground(bg);
        chip.setTextColor(!item.getEnable() ? disabledTextColor : (selected ? selectedTextColor : normalTextColor));
        chip.setEnabled(item.getEnable());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + verticalSpacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
