/*
 * Picks a config reader for the running app by comparing the context's package name with a fixed
 * list of package names, each mapped to one reader type. Checks run in order and the first match
 * wins. Any unlisted package gets DefaultAdConfigReader, which one listed package also receives.
 */
package SoltaRix;

import android.content.Context;

import com.sdk.ad.config.IAdConfigReader;

/**
 * 配置读取器工厂 createConfigReader
 */
public class AdConfigReaderFactory {

    public static IAdConfigReader createConfigReader(Context context) {
        // The log line is built only when the logger is enabled, so the string concatenation is
        // skipped otherwise.
        if (AdLogger.isEnabled()) {
            AdLogger.log("AdHelper", "AdSdkDefConfigFactory " + context.getPackageName());
        }
        if ("com.belrinex.cleanmaster".equals(context.getPackageName())) {
            return new AdConfigProvider3();
        } else if ("com.belrinex.weather".equals(context.getPackageName())) {
            return new WeatherAdConfigReader();
        } else if ("com.weathermaster.accurate".equals(context.getPackageName())) {
            return new AdConfigReader();
        } else if ("com.weathermaster.finger".equals(context.getPackageName())) {
            return new DefaultAdConfigReader();
        } else if ("com.weathermaster.fingercalendar".equals(context.getPackageName())) {
            return new AdConfigProvider4();
        } else if ("com.weather.frog".equals(context.getPackageName())) {
            return new AdConfigReader2();
        } else if ("com.weather.litchi".equals(context.getPackageName())) {
            return new AdConfigProvider2();
        } else if ("com.calendar.lazy".equals(context.getPackageName())) {
            return new AdConfigProvider();
        } else if ("com.elvotro.playidiom".equals(context.getPackageName())) {
            return new CrazyIdiomAdConfigReader();
        } else {
            return new DefaultAdConfigReader();
        }
    }
}
