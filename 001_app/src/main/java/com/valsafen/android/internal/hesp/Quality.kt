package com.valsafen.android.internal.hesp

/** A video or audio quality of a HESP presentation. */
interface Quality
