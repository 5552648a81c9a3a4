package com.welleren.vcpatient.hospital.model

/** One action card of the home screen: tint colour and icon resource ids, title and the card type. */
class HospitalFlow(
    @JvmField val colorCode: Int,
    @JvmField val drawable: Int,
    @JvmField val text: String,
    @JvmField val cardType: String
)
