package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is non-null and has no default, so each must be supplied at construction. The
 * annotations target the backing fields, not the constructor parameters. Latitude, longitude and
 * accuracy radius are held as String and must be parsed before any arithmetic. The in-EU flag and
 * status are Int rather than Boolean or an enum.
 */
data class RemoteGeoLocationData(
    @field:b_2("geoplugin_areaCode")
    val geopluginAreaCode: String,
    @field:b_2("geoplugin_city")
    val geopluginCity: String,
    @field:b_2("geoplugin_continentCode")
    val geopluginContinentCode: String,
    @field:b_2("geoplugin_continentName")
    val geopluginContinentName: String,
    @field:b_2("geoplugin_countryCode")
    val geopluginCountryCode: String,
    @field:b_2("geoplugin_countryName")
    val geopluginCountryName: String,
    @field:b_2("geoplugin_credit")
    val geopluginCredit: String,
    @field:b_2("geoplugin_currencyCode")
    val geopluginCurrencyCode: String,
    @field:b_2("geoplugin_currencyConverter")
    val geopluginCurrencyConverter: Double,
    @field:b_2("geoplugin_currencySymbol")
    val geopluginCurrencySymbol: String,
    @field:b_2("geoplugin_currencySymbol_UTF8")
    val geopluginCurrencySymbolUTF8: String,
    @field:b_2("geoplugin_delay")
    val geopluginDelay: String,
    @field:b_2("geoplugin_dmaCode")
    val geopluginDmaCode: String,
    @field:b_2("geoplugin_euVATrate")
    val geopluginEuVATrate: Int,
    @field:b_2("geoplugin_inEU")
    val geopluginInEU: Int,
    @field:b_2("geoplugin_latitude")
    val geopluginLatitude: String,
    @field:b_2("geoplugin_locationAccuracyRadius")
    val geopluginLocationAccuracyRadius: String,
    @field:b_2("geoplugin_longitude")
    val geopluginLongitude: String,
    @field:b_2("geoplugin_region")
    val geopluginRegion: String,
    @field:b_2("geoplugin_regionCode")
    val geopluginRegionCode: String,
    @field:b_2("geoplugin_regionName")
    val geopluginRegionName: String,
    @field:b_2("geoplugin_request")
    val geopluginRequest: String,
    @field:b_2("geoplugin_status")
    val geopluginStatus: Int,
    @field:b_2("geoplugin_timezone")
    val geopluginTimezone: String
)
