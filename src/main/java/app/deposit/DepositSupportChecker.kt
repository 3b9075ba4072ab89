/*
 * Decides whether the user's first selected country supports deposits and stores that boolean
 * through SPUtils. checkDepositSupport checks the installed version code first, then
 * updateDepositSupport runs two Callable loaders on ThreadPool and waits for each. One loader
 * reads FullName values from the depositCountry.json asset. The other turns the fullname_countries
 * XML into name pairs, which map the selected name before it is looked up in that list.
 */
package app.deposit

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import diagnostics.MethodTrace
import com.mm.android.BCSViewLite.R
import com.mm.android.mobilecommon.base.ThreadPool
import com.mm.android.mobilecommon.utils.FileUtils
import com.mm.android.mobilecommon.utils.SPUtils
import org.json.JSONArray
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

class DepositSupportChecker {
    companion object {
        /**
         * Reads versionCode from this app's package info. Any exception gives 0, which is below
         * the threshold in checkDepositSupport, so nothing is updated.
         */
        private fun getVersionCode(context: Context): Int {
            MethodTrace.enter(3519)
            val versionCode = try {
                val info = context.packageManager.getPackageInfo(context.packageName, 0)
                info.versionCode
            } catch (e: Exception) {
                MethodTrace.exit(3519)
                return 0
            }
            MethodTrace.exit(3519)
            return versionCode
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        private fun updateDepositSupport(context: Context) {
            MethodTrace.enter(3524)
            val selectCountry: String = AppPrefs.getFirstSelectCountry(context)
            val task = FutureTask(DepositCountryLoader(context))
            ThreadPool.submit(task)
            try {
                // Waits for the JSON list. loadFullNameMap below waits for the XML pairs the same
                // way, so the two loads run one after another, not side by side.
                val depositCountries = task.get()
                val fullNameCountries = loadFullNameMap(context)!!
                var supportDeposit = false
                // Starts as the selected name, so when no XML item's text matches it, the selected
                // name itself is looked up in the JSON list.
                var country = selectCountry
                // Each map holds one XML item's name attribute as key and its text as value. With
                // an item named A whose text is B, and a selected country of B, A is the name that
                // gets checked.
                for (listMap in fullNameCountries) {
                    for ((key, value) in listMap) {
                        if (value == selectCountry) {
                            country = key
                            supportDeposit = true
                        }
                    }
                    // Stops at the first map that matched, so if several items share the same
                    // text, the earliest one in the file wins.
                    if (supportDeposit) {
                        break
                    }
                }
                // Reached only when both loads succeed. On an ExecutionException or an interrupt,
                // the stored flag keeps whatever it held before.
                SPUtils.put("select_country_support_deposit", "is_support_deposit", depositCountries.contains(country))
            } catch (ignored: ExecutionException) {
                ignored.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            MethodTrace.exit(3524)
        }

        /*
     * 加载xml中的映射表
     */
        fun loadFullNameMap(context: Context): List<Map<String, String>>? {
            MethodTrace.enter(3527)
            val task: FutureTask<List<Map<String, String>>> = FutureTask(FullNameLoader(context))
            ThreadPool.submit(task)
            val res = task.get()
            MethodTrace.exit(3527)
            return res
        }

        /*
     * 入口
     */
        fun checkDepositSupport(context: Context) {
            MethodTrace.enter(3516)
            // Version codes of 173 and up run the update. Lower codes, and the 0 returned when the
            // lookup fails, leave the stored flag as it was.
            if (getVersionCode(context) >= 173) {
                updateDepositSupport(context)
            }
            MethodTrace.exit(3516)
        }

        /*
     * 从assets文件夹中加载存款国家
     */
        private class DepositCountryLoader(private val context: Context) : Callable<List<String>> {
            override fun call(): List<String> {
                MethodTrace.enter(3495)
                val res = parseCountryList()
                MethodTrace.exit(3495)
                return res
            }

            /**
             * A malformed element throws JSONException, which ends the loop but keeps the names
             * already added, so the result can be partial or empty.
             */
            fun parseCountryList(): List<String> {
                MethodTrace.enter(3497)
                val depositCountries: MutableList<String> = ArrayList()
                val json = FileUtils.readAssetFile(context, "depositCountry.json")
                try {
                    val countriesJson = JSONArray(json)
                    val length = countriesJson.length()
                    for (i in 0 until length) {
                        val country = countriesJson.getJSONObject(i)
                        val fullName = country.getString("FullName")
                        depositCountries.add(fullName)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                MethodTrace.exit(3497)
                return depositCountries
            }

        }

        /*
     * 从xml文件中读取名称互译的表
     */
        private class FullNameLoader(private val context: Context) :
            Callable<List<Map<String, String>>> {
            override fun call(): List<Map<String, String>> {
                MethodTrace.enter(3496)
                val res = parseCountryXml()
                MethodTrace.exit(3496)
                return res
            }

            /**
             * Builds one single-entry map per item tag, in file order. On a parse or IO error it
             * returns the maps collected so far, and the parser is closed either way.
             */
            fun parseCountryXml(): List<Map<String, String>> {
                MethodTrace.enter(3498)
                val fullNameCountries = ArrayList<Map<String, String>>()
                val xmlReader = context.resources.getXml(R.xml.fullname_countries)
                if (xmlReader != null) {
                    try {
                        while (xmlReader.eventType != XmlPullParser.END_DOCUMENT) {
                            if (xmlReader.eventType == XmlPullParser.START_TAG && xmlReader.name == "item") {
                                val fullNameCountry = HashMap<String, String>()
                                val serverCountry = xmlReader.getAttributeValue(null, "name")
                                // nextText reads the item's text and leaves the parser on its end
                                // tag, which the next() call below then steps past.
                                val serverCountryInApp = xmlReader.nextText()
                                fullNameCountry[serverCountry] = serverCountryInApp
                                fullNameCountries.add(fullNameCountry)
                            }
                            xmlReader.next()
                        }
                    } catch (e: XmlPullParserException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        xmlReader.close()
                    }
                }
                MethodTrace.exit(3498)
                return fullNameCountries
            }
        }
    }
}
