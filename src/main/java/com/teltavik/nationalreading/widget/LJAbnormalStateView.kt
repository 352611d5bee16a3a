/*
 * Shows a loading animation or a status message with an image: the loading, network anomaly,
 * request exception and no-data states. Default messages are built in, and XML attributes can
 * override the texts and the images. On creation, the starting state depends on network
 * connectivity. After that, callers switch states through modifyStatus. A switch either runs the
 * loading view and hides the message layout, or stops the loading view and fills the message
 * layout.
 */
package com.teltavik.nationalreading.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.utils.Utils

/**
 * 数据异常状态
 */
class LJAbnormalStateView : ConstraintLayout {

    /**
     * Current state: 0 is loading, 1 is network anomaly, 2 is request exception and 3 is no data.
     * modifyStatus compares against it to skip repeated calls.
     */
    private var type = 0
    private var networkAnomaly: String = "亲，给点网络成不成..."
    private var requestException: String = "糟糕，服务器跑外太空了..."
    private var noData: String = "空空如也也是一种态度"
    /**
     * Drawable resource ids shown in ivAsv for states 1, 2 and 3.
     */
    private var networkAnomalySrc = 0
    private var requestExceptionSrc = 0
    private var noDataSrc = 0

    lateinit var tvAsv: TextView
    lateinit var ivAsv: ImageView
    lateinit var abnormalLayout: LinearLayout
    lateinit var dyLoadingView: DYLoadingView

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    @SuppressLint("Recycle")
    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflating with this as the root attaches the layout's children directly to this view, so
        // the findViewById calls below search inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.abnormal_state_view, this)
        tvAsv = view.findViewById(R.id.tv_asv)
        ivAsv = view.findViewById(R.id.iv_asv)
        abnormalLayout = view.findViewById(R.id.ll_null_view)
        dyLoadingView = view.findViewById(R.id.lv_asv)
        // When XML attributes exist, each text that is set replaces its default, and each image
        // falls back to a mipmap when unset. Without attributes, for example when built from code,
        // the texts keep their defaults and only the image ids are assigned.
        attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.LJAbnormalStateView
            ).apply {
                networkAnomaly = getString(R.styleable.LJAbnormalStateView_lj_network_anomaly)
                    ?: networkAnomaly
                requestException = getString(
                    R.styleable.LJAbnormalStateView_lj_request_exception
                ) ?: requestException
                noData = getString(R.styleable.LJAbnormalStateView_lj_no_data) ?: noData
                networkAnomalySrc = getResourceId(
                    R.styleable.LJAbnormalStateView_lj_network_anomaly_src,
                    R.mipmap.no_network
                )
                requestExceptionSrc = getResourceId(
                    R.styleable.LJAbnormalStateView_lj_network_anomaly_src,
                    R.mipmap.server_exception
                )
                noDataSrc = getResourceId(
                    R.styleable.LJAbnormalStateView_lj_no_data_src,
                    R.mipmap.no_data
                )
            }
        } ?: run {
            networkAnomalySrc = R.mipmap.no_network
            requestExceptionSrc = R.mipmap.no_network
            noDataSrc = R.mipmap.no_data
        }
        // Connected means data is still on its way, so the view starts in state 0 with the loader
        // running. The network anomaly text is preloaded into the hidden layout. Offline, it
        // starts in state 3 with the no-data message visible.
        if (Utils.isNetworkConnected(context)) {
            type = 0
            dyLoadingView.apply {
                start()
                visibility = View.VISIBLE
            }
            abnormalLayout.visibility = View.GONE
            tvAsv.text = networkAnomaly
            ivAsv.setImageResource(networkAnomalySrc)
        } else {
            type = 3
            dyLoadingView.apply {
                stop()
                visibility = View.GONE
            }
            abnormalLayout.visibility = View.VISIBLE
            tvAsv.text = noData
            ivAsv.setImageResource(noDataSrc)
        }
    }

    /**
     * 状态改变
     */
    fun modifyStatus(newType: Int) {
        // Returning early keeps a repeated call, such as modifyStatus(0) while already loading,
        // from restarting the animation.
        if (type == newType) return
        type = newType
        // State 0 only swaps visibility, so the text and image keep whatever the message layout
        // last held.
        if (newType == 0) {
            dyLoadingView.apply {
                start()
                visibility = View.VISIBLE
            }
            abnormalLayout.visibility = View.GONE
        } else {
            dyLoadingView.apply {
                stop()
                visibility = View.GONE
            }
            abnormalLayout.visibility = View.VISIBLE
            // For example, modifyStatus(2) from state 1 stops the loader, shows the layout and
            // sets the request exception text and image. A value outside 1 to 3 is still stored in
            // type, but it only shows the layout with its previous content.
            when (newType) {
                1 -> {
                    tvAsv.text = networkAnomaly
                    ivAsv.setImageResource(networkAnomalySrc)
                }
                2 -> {
                    tvAsv.text = requestException
                    ivAsv.setImageResource(requestExceptionSrc)
                }
                3 -> {
                    tvAsv.text = noData
                    ivAsv.setImageResource(noDataSrc)
                }
                else -> {
                }
            }
        }
    }
}
