/*
 * Builds UTF-8 JSON command bytes for reading and writing the device's "Network" configuration.
 * buildGetNetworkRequest makes a configManager.getConfig request. buildSetMtuRequest takes an
 * UpgradeInfo2 whose version holds a previously fetched config as JSON text. It copies that
 * config's table, sets one entry's MTU, and wraps it in configManager.setConfig. Both return null
 * when building fails, so callers must check for null.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud

import diagnostics.MethodTrace
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * 网络配置请求构建器
 * 构建出Network配置设置获取的命令
 */
class NetworkConfigRequest {

    /**
     * cmd构建器,用于配置MTU
     */
    companion object {
        /**
         * 获取设备网络配置cmd
         */
        fun buildGetNetworkRequest(): ByteArray? {
            MethodTrace.enter(73011)
            // The result is {"method":"configManager.getConfig","params":{"name":"Network"}},
            // though key order may vary.
            val requestJson = JSONObject()
            try {

                requestJson.put("method", "configManager.getConfig")
                val paramsJson = JSONObject()
                paramsJson.put("name", "Network")
                requestJson.put("params", paramsJson)
            } catch (e: JSONException) {
                e.printStackTrace()
                MethodTrace.exit(73011)
                return null

            }
            val toByteArray: ByteArray
            try {
                toByteArray = requestJson.toString().toByteArray(Charset.forName("utf-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                MethodTrace.exit(73011)
                return null
            }
            MethodTrace.exit(73011)
            return toByteArray
        }

        /**
         * 配置MTU cmd
         * @param bean 之前获取到的网络配置信息
         */
        fun buildSetMtuRequest(bean: UpgradeInfo2?): ByteArray? {
            MethodTrace.enter(73012)
            val requestJson = JSONObject()
            try {
                requestJson.put("method", "configManager.setConfig")
                val paramsJson = JSONObject()
                paramsJson.put("name", "Network")


                // version must parse as an object containing params.table. A missing key or
                // malformed text throws JSONException, which is caught below and returns null.
                val toJSONObject = JSONObject(bean?.version)
                val jsonObjectParams = toJSONObject.getJSONObject("params")
                val jsonObjectTable = jsonObjectParams.getJSONObject("table")
                // info.name selects which entry of the table to change.
                val jsonObjectTable2 = jsonObjectTable.getJSONObject(bean?.detail?.info?.name)
                // percent holds the MTU typed in MTUSettingActivity. Example: table
                // {"A":{"MTU":1500,"X":1}}, name "A" and percent 1400 give
                // {"A":{"MTU":1400,"X":1}}; the other fields are kept.
                jsonObjectTable2.put("MTU", bean?.detail?.info?.progress?.percent)
                jsonObjectTable.put(bean?.detail?.info?.name, jsonObjectTable2)
                // The whole table goes back, untouched entries included, so setConfig receives the
                // full configuration and not just the changed entry.
                paramsJson.put("table", jsonObjectTable)

                requestJson.put("params", paramsJson)
            } catch (e: JSONException) {
                e.printStackTrace()
                MethodTrace.exit(73012)
                return null
            }
            val toByteArray: ByteArray
            try {
                toByteArray = requestJson.toString().toByteArray(Charset.forName("utf-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                MethodTrace.exit(73012)
                return null
            }
            // The bytes are the compact JSON text in UTF-8, with no length prefix or terminator
            // added.
            MethodTrace.exit(73012)
            return toByteArray
        }


    }
}
