/*
 * Holds one geolocation lookup response decoded by Gson. Each property takes the value of the JSON
 * key named in its annotation, so the Kotlin names can differ from the wire names. The class only
 * carries data, and no parsing or checks happen here.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteGeoLocationData(
    @field:SerializedName("geoplugin_areaCode")
    val geopluginAreaCode: String,
    @field:SerializedName("geoplugin_city")
    val geopluginCity: String,
    @field:SerializedName("geoplugin_continentCode")
    val geopluginContinentCode: String,
    @field:SerializedName("geoplugin_continentName")
    val geopluginContinentName: String,
    @field:SerializedName("geoplugin_countryCode")
    val geopluginCountryCode: String,
    @field:SerializedName("geoplugin_countryName")
    val geopluginCountryName: String,
    @field:SerializedName("geoplugin_credit")
    val geopluginCredit: String,
    @field:SerializedName("geoplugin_currencyCode")
    val geopluginCurrencyCode: String,
    @field:SerializedName("geoplugin_currencyConverter")
    val geopluginCurrencyConverter: Double,
    @field:SerializedName("geoplugin_currencySymbol")
    val geopluginCurrencySymbol: String,
    @field:SerializedName("geoplugin_currencySymbol_UTF8")
    val geopluginCurrencySymbolUTF8: String,
    @field:SerializedName("geoplugin_delay")
    val geopluginDelay: String,
    @field:SerializedName("geoplugin_dmaCode")
    val geopluginDmaCode: String,
    @field:SerializedName("geoplugin_euVATrate")
    val geopluginEuVATrate: Int,
    @field:SerializedName("geoplugin_inEU")
    val geopluginInEU: Int,
    @field:SerializedName("geoplugin_latitude")
    val geopluginLatitude: String,
    @field:SerializedName("geoplugin_locationAccuracyRadius")
    val geopluginLocationAccuracyRadius: String,
    @field:SerializedName("geoplugin_longitude")
    val geopluginLongitude: String,
    @field:SerializedName("geoplugin_region")
    val geopluginRegion: String,
    @field:SerializedName("geoplugin_regionCode")
    val geopluginRegionCode: String,
    @field:SerializedName("geoplugin_regionName")
    val geopluginRegionName: String,
    @field:SerializedName("geoplugin_request")
    val geopluginRequest: String,
    @field:SerializedName("geoplugin_status")
    val geopluginStatus: Int,
    @field:SerializedName("geoplugin_timezone")
    val geopluginTimezone: String
)
