/*
 * Handles the action button on one square post. A guest gets the adapter's login prompt instead.
 * When the adapter shows the user's own posts, the button asks for confirmation and then deletes
 * the post; otherwise it toggles the like. A delete attaches a one-shot observer to the view
 * model's delete result before posting the request. A like toggle flips item.isLike locally, sends
 * the matching request, redraws the adapter held in adapterRef and vibrates through vibratorRef,
 * so both refs must be filled by the time of a click.
 */
package com.talrolia.social.games.activity.square

import android.content.DialogInterface
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.config.isLogin
import kotlin.jvm.internal.Ref

class TopicActionClickListener(private val squareAdapter: SquareAdapter,
                               private val item: TopicReq,
                                private val adapterRef: Ref.ObjectRef<Any?>,
                                private val vibratorRef: Ref.ObjectRef<Any?>
): View.OnClickListener{
    override fun onClick(v: View?) {
        if (isLogin()) {
            // isMine decides between delete and like for every post in this adapter, not post by
            // post.
            if (squareAdapter.isMine()) {
                val builder = AlertDialog.Builder(squareAdapter.context)
                builder.setTitle("删除提示")
                builder.setMessage("是否删除此条动态信息？")
                builder.setNegativeButton("取消") { di, _ -> di.dismiss() }
                builder.setPositiveButton(
                    "删除"
                ) { di, _ ->
                    di.dismiss()
                    // The result observer is attached only once the delete is confirmed and is
                    // removed when the new result arrives; a value already held is skipped.
                    // mLifecycleOwner!! throws if the adapter has none.
                    val deleteResult = squareAdapter.mTopicViewModel?.deleteTopicResult
                    val previous = deleteResult?.value
                    deleteResult?.observe(
                        squareAdapter.mLifecycleOwner!!,
                        object : SimpleObserver<String>() {
                            override fun onSuccess(t: Resource<String>?) {
                                // The check compares by identity, so a new Resource object that
                                // carries equal data still counts as this delete's result.
                                if (t === previous) return
                                deleteResult?.removeObserver(this)
                                super.onSuccess(t)
                                Toast.makeText(
                                    squareAdapter.context,
                                    "\u522a\u9664\u6210\u529f",
                                    Toast.LENGTH_LONG
                                ).show()
                                (adapterRef.element as SquareAdapter?)!!.notifyDataSetChanged()
                                // After a successful delete the list is redrawn, and if a mine
                                // screen is attached its topic list is reloaded as well.
                                if (squareAdapter.mineA != null) {
                                    squareAdapter.mineA?.onRefreshTopic()
                                }
                            }

                            override fun onError(resource: Resource<String>?) {
                                if (resource === previous) return
                                deleteResult?.removeObserver(this)
                                super.onError(resource)
                                ToastUtils.showLong("\u522a\u9664\u5931\u8d25")
                            }
                        })
                    // The request is posted after observe, so the observer is already in place
                    // when the result arrives. item.id!! throws if the post has no id.
                    squareAdapter.mTopicViewModel?.postDeleteTopic(item.id!!)
                }
                builder.create().show()
            } else {
                // isLike holds the strings Yes and No. Any other value, including null, counts as
                // not liked, so that click sets Yes and sends postLikeReq.
                if ("Yes" == item?.isLike) {
                    // The local state flips before the request is sent, so the UI changes at once
                    // without waiting for the server.
                    item?.isLike = "No"
                    squareAdapter.mTopicViewModel?.onPostLikeReq(item?.id!!, "dynamic")
                } else {
                    item?.isLike = "Yes"
                    squareAdapter.mTopicViewModel?.postLikeReq(item?.id!!, "dynamic")
                }
                (adapterRef.element as SquareAdapter?)!!.notifyDataSetChanged()
                (vibratorRef.element as Vibrator?)!!.vibrate(30)
            }
        } else {
            squareAdapter.loginPrompt()
        }
    }
}
