package com.raldabex.recorder.tele.video.speakprompterapp

internal fun List<HomeSwipeHelperSP.UnderlayButton>.intrinsicWidth(): Float {
    // reduce throws on an empty list, so an empty list returns 0.
    if (isEmpty()) return 0f
    return map { it.intrinsicWidth }.reduce { acc, width -> acc + width }
}
