/*
 * Feeds a ListView-style widget with UserInfo members, each row showing a nickname and a round
 * avatar. getView reuses recycled rows through a MyHolder kept in the view tag, so findViewById
 * runs only when a row is first inflated. The list lives in the public datas field, and whoever
 * changes it must call notifyDataSetChanged.
 */
package com.dalnelor.attachment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.UserInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class GroupMembershipListNewAdapter(
    var context: Context,
    var datas: ArrayList<UserInfo>
) :
    BaseAdapter() {
    override fun getCount(): Int {
        return datas.size
    }

    override fun getItem(position: Int): Any {
        return datas[position]
    }

    override fun getItemId(position: Int): Long {
        // Positions double as ids, so an id does not follow a member when the list is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: MyHolder
        var view = convertView
        if (convertView == null) {
            holder = MyHolder()
            // Inflating with a null parent means the layout params on the row's XML root are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.activity_group_membership_item, null)
            holder.imageId = view.findViewById<ImageView>(R.id.memlis_iv_avatar)
            holder.text = view.findViewById<TextView>(R.id.memlis_name)
            view.tag = holder
        } else {
            holder = convertView.tag as MyHolder
        }

        holder.text.text = datas[position].nickName
        // CircleCrop rounds the avatar, and loading into the same ImageView cancels any pending
        // request from the member the recycled row showed before.
        Glide.with(context).load(datas[position].avr).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.imageId)

        // view is non-null here because it is either the given convertView or the newly inflated
        // row.
        return view!!
    }

    inner class MyHolder {
        lateinit var imageId: ImageView
        lateinit var text: TextView
    }
}
