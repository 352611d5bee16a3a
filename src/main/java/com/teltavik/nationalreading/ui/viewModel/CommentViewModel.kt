/*
 * Posts a comment and a score for the story in storyId, which the caller must set before calling
 * postComment, and then runs onSuccess once a response arrives.
 */
package com.teltavik.nationalreading.ui.viewModel

import com.google.gson.JsonObject
import com.teltavik.nationalreading.http.RequestViewModel

class CommentViewModel :RequestViewModel() {

    var storyId = 0

    fun postComment(content: String, score: Int, onSuccess: () -> Unit = {}) {
        apiRequest({
            onRequest {
                val json = JsonObject()
                json.addProperty("novelId", storyId)
                // repUserId, repUserName and pId are always sent as 0, empty and -1; only content
                // and score change between calls.
                json.addProperty("repUserId", 0)
                json.addProperty("repUserName", "")
                json.addProperty("content", content)
                json.addProperty("pId", -1)
                json.addProperty("score", score)

                val requestBody = buildRequestBody(json)
                service.postComment(requestBody)
            }
            onResponse {
                onSuccess()
            }
        })
    }

}
