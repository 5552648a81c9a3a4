// Stand-in for org.webrtc from the 100ms video SDK, which is not served: the video view draws a
// plain placeholder instead of video.
package org.webrtc

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

class RendererCommon {
    enum class ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}

class SurfaceViewRenderer(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    init {
        setBackgroundColor(Color.DKGRAY)
    }

    fun setEnableHardwareScaler(enabled: Boolean) {}
    fun setScalingType(type: RendererCommon.ScalingType) {}
}
