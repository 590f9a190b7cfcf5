/*
 * Builds display text in two ways. HTML strings are parsed, and a literal "(icon)" marker is
 * replaced by an inline drawable span. Numbers are formatted in the Russian locale with at most
 * one fraction digit.
 */
package com.milelia.utils

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.milelia.magicair.R
import com.milelia.magicair.app.MagicAirApp
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object FormattingUtils {

    fun formatTextWithIqIcon(text: String): Spanned {
        val result = HtmlParser.parse(text)
        // The search runs on the parsed plain text, so surrounding markup does not shift the
        // index. A null parse from empty input stringifies to "null", which has no marker.
        val indexOfIcon = result.toString().indexOf("(icon)")
        if (indexOfIcon < 0) {
            return SpannableString(result ?: text)
        }
        val spannableStringBuilder = SpannableStringBuilder(result)
        // The six-character marker collapses to one space, and that space alone carries the icon
        // span. For example, a marker at index 4 gets a span from 4 to 5.
        spannableStringBuilder.replace(indexOfIcon, indexOfIcon + 6, " ")
        spannableStringBuilder.setSpan(
            IqIconSpan(MagicAirApp.context, R.drawable.ic_iq_indicator),
            indexOfIcon,
            indexOfIcon + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    fun formatting(value: Any?): String? {
        if(value == null){
            return null
        }
        // The RU locale uses a comma as the decimal separator, so 1234.56 comes out with a comma
        // before its single rounded fraction digit 6.
        val format: DecimalFormat = NumberFormat.getInstance(Locale("RU")) as DecimalFormat
        format.maximumFractionDigits = 1
        val symbols:DecimalFormatSymbols = format.decimalFormatSymbols
        format.decimalFormatSymbols = symbols
        return format.format(value)
    }
}
