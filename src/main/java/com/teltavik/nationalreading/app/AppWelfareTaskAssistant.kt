/*
 * Keeps the logged-in user's profile and daily welfare task list in sync with the server, and
 * reports finished tasks. getTask stores the list in MyApplication.mInstance.dailyTask, and
 * missionAccomplished and checkReadingTask read that list to get the task and sub-task ids for a
 * completion request. When a completion succeeds, a success dialog appears on the current activity
 * if one is set. One second later, both the task list and the user are fetched again, and
 * broadcast tags tell listeners that the data was refreshed. If the list is empty,
 * missionAccomplished only loads tasks, so it must be called again to report anything.
 */
package com.teltavik.nationalreading.app

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.teltavik.nationalreading.base.DailyTaskBase
import com.teltavik.nationalreading.dialog.showGotSuccessDialog
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.channel.sendTag
import com.teltavik.nationalreading.widget.ToastShow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppWelfareTaskAssistant {
    //获取用户信息
    fun getUser(requestViewModel: RequestViewModel) {
        // When logged out, the method returns silently: no request is made and no tag is sent.
        if (!MMKVUtils.isLogin()) return
        requestViewModel.apiRequest({
            onRequest { requestViewModel.service.getUserInformation() }
            onResponse {
                // Only a non-null payload replaces the stored user and fires the refresh tag.
                if (it.data != null) {
                    MMKVUtils.setUser(it.data!!)
                    sendTag("OnUserRefreshComplete")
                }
            }
        }, false)
    }

    //查询任务
    fun getTask(requestViewModel: RequestViewModel) {
        if(!MMKVUtils.isLogin()) return;
        requestViewModel.apiRequest({
            onRequest { requestViewModel.service.getTask() }
            onResponse {
                // This stores it.data even when it is null, replacing any earlier list, and the
                // tag fires in both cases.
                MyApplication.mInstance.dailyTask = it.data
                sendTag("onRefresh_welfare")
            }
        }, false)
    }

    //完成任务
    fun missionAccomplished(
        requestViewModel: RequestViewModel,
        type: Int,
        subtasks: Int = 0,
    ) {
        if(!MMKVUtils.isLogin()) return;
        val dailyTask = MyApplication.mInstance.dailyTask
        // With no cached list, this only starts a fetch and reports nothing for this call.
        if (dailyTask.isNullOrEmpty()) {
            getTask(requestViewModel)
            return
        }
        var entity: DailyTaskBase? = null
        // The loop does not break, so if two tasks share a taskType the last one wins. For
        // example, type 5 selects the last task whose taskType is "share".
        for (se in dailyTask) {
            val isCheckHit = when (type) {
                1 -> "sign" == se.taskType
                2 -> "recharge" == se.taskType
                3 -> "subscribe" == se.taskType
                4 -> "reward" == se.taskType
                5 -> "share" == se.taskType
                6 -> "readTask" == se.taskType
                7 -> "welfare" == se.taskType
                else -> {
                    // An unknown type code matches nothing, so entity stays null and no request is
                    // sent.
                    false
                }
            }
            if (isCheckHit) entity = se
        }

        if (entity != null) {
            // Only types 1 and 6 look at sub-tasks, picked by index. With 3 subs, subtasks 2
            // checks subs[2].isDone, while subtasks 5 is out of range and falls back to the task's
            // own isDone.
            if (type == 1 || type == 6) {
                if (subtasks in 0 until entity.subs.size) {
                    val child = entity.subs[subtasks]
                    if (child.isDone) return
                } else {
                    if (entity.isDone) return
                }
            } else {
                if (entity.isDone) return
            }

            // The done check uses only the cached list, so a stale list can still send a request.
            requestViewModel.apiRequest({
                onRequest {
                    val buE = JsonObject().apply {
                        addProperty("taskId", entity.id)
                        // The same index rule picks subId here, and any other case sends subId 0.
                        if (type == 1 || type == 6) {
                            if (subtasks in 0 until entity.subs.size) {
                                val child = entity.subs[subtasks]
                                addProperty("subId", child.id)
                            } else {
                                addProperty("subId", 0)
                            }
                        } else {
                            addProperty("subId", 0)
                        }
                    }
                    requestViewModel.service.missionAccomplished(buildRequestBody(buE))
                }
                onResponse {
                    // The dialog shows only while an activity is held; otherwise success is
                    // silent.
                    MyApplication.mInstance.activity?.apply {
                        if (type == 1) {
                            if (subtasks in 0 until entity.subs.size) {
                                val sub = entity.subs[subtasks]
                                showGotSuccessDialog(
                                    "签到成功",
                                    sub.coupon
                                )
                            } else {
                                showGotSuccessDialog(
                                    entity.taskName,
                                    entity.coupon
                                )
                            }
                        } else if (type == 6) {
                            if (subtasks in 0 until entity.subs.size) {
                                val sub = entity.subs[subtasks]
                                showGotSuccessDialog(
                                    sub.remark,
                                    sub.coupon
                                )
                            } else {
                                showGotSuccessDialog(
                                    entity.taskName,
                                    entity.coupon
                                )
                            }
                        } else {
                            showGotSuccessDialog(entity.taskName, entity.coupon)
                        }
                    }
                    // The refresh runs in viewModelScope, so it is cancelled together with the
                    // view model. The 1000 ms delay comes before both fetches.
                    requestViewModel.viewModelScope.launch {
                        delay(1000)
                        getTask(requestViewModel)
                        getUser(requestViewModel)
                    }
                }
                onError {
                    // A toast appears only for this exact server message and only when subtasks is
                    // 7; every other error is ignored.
                    if ("任务已完成!" == it.message.toString() && subtasks == 7) {
                        ToastShow.err(
                            content = it.message.toString()
                        )
                    }
                }
            }, false)
        }
    }


    //检查阅读任务
    fun checkReadingTask(
        requestViewModel: RequestViewModel,
        readingTime: Long,
    ) {
        // This needs a list loaded by getTask and a positive readingTime; otherwise it does
        // nothing.
        if (MyApplication.mInstance.dailyTask == null) return
        if (readingTime <= 0) return

        for (task in MyApplication.mInstance.dailyTask!!) {
            if ("readTask" == task.taskType) {
                for (sub in task.subs) {
                    if (!sub.isDone) {
                        // Each unfinished reading sub-task whose readTime has been reached gets
                        // its own request. For example, readingTime 30 with undone thresholds 10,
                        // 30 and 60 sends two requests.
                        if (readingTime >= sub.readTime) {
                            requestViewModel.apiRequest({
                                onRequest {
                                    val buE = JsonObject().apply {
                                        addProperty("taskId", task.id)
                                        addProperty("subId", sub.id)
                                    }
                                    requestViewModel.service.missionAccomplished(buildRequestBody(buE))
                                }
                                onResponse {
                                    // Every success shows its own dialog and schedules its own
                                    // delayed refresh, so several hits cause several refetches.
                                    MyApplication.mInstance.activity?.apply {
                                        showGotSuccessDialog(
                                            sub.subName,
                                            sub.coupon
                                        )
                                    }
                                    requestViewModel.viewModelScope.launch {
                                        delay(1000)
                                        getTask(requestViewModel)
                                        getUser(requestViewModel)
                                    }
                                }
                            }, false)
                        }
                    }
                }
            }
        }
    }

}
