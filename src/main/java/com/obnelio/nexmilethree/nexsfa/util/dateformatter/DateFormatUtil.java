/*
 * Formats a ListDate's optional start and end strings as Indonesian day-month-year text, joining
 * them into a range when both are present. Each side is normalised to yyyy-MM-dd, split on
 * hyphens, and its numeric month is mapped to an Indonesian month name. The start's text is built
 * first and kept in startDate so that the end branch can prepend it. For example, "05/03/2024" and
 * "10/04/2024" give "05 Maret - 10 April 2024".
 */
package com.obnelio.nexmilethree.nexsfa.util.dateformatter;

import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil implements CustomDateFormatter{
    @Override
    public String formatDate(ListDate args) {
        // Stays empty when neither date passes NullEmptyChecker, so the method returns "" rather
        // than null.
        String result = "";
        String startDate = "";
        String replaced = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(args.fromDate())) {

            Date date;
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range day such as
                // "32/01/2024" rolls over to 01/02/2024 instead of failing.
                date = new SimpleDateFormat("dd/MM/yyyy").parse(args.fromDate());
                replaced = new SimpleDateFormat("yyyy-MM-dd").format(date);
            } catch (ParseException e) {
                // Input that is not dd/MM/yyyy is used as is, so it must already be
                // hyphen-separated year-month-day for the indexing below.
                replaced = args.fromDate();
            }

            // After the split, index 0 holds the year, index 1 the month and index 2 the day.
            String[] fromDate = replaced.split("-");

            String month = fromDate[1];
            String monthChanged = "";
            // Any month text outside "01" to "12" falls to the default and is shown as Januari.
            switch (month) {
                case "01":
                    monthChanged = "Januari";
                    break;
                case "02":
                    monthChanged = "Februari";
                    break;
                case "03":
                    monthChanged = "Maret";
                    break;
                case "04":
                    monthChanged = "April";
                    break;
                case "05":
                    monthChanged = "Mei";
                    break;
                case "06":
                    monthChanged = "Juni";
                    break;
                case "07":
                    monthChanged = "Juli";
                    break;
                case "08":
                    monthChanged = "Agustus";
                    break;
                case "09":
                    monthChanged = "September";
                    break;
                case "10":
                    monthChanged = "Oktober";
                    break;
                case "11":
                    monthChanged = "November";
                    break;
                case "12":
                    monthChanged = "Desember";
                    break;
                default:
                    monthChanged = "Januari";
                    break;
            }
            // The start's year is dropped in range form; only the end's year is shown after the
            // dash.
            startDate = fromDate[2] + " " +monthChanged + " - ";
            // Used only when no end date follows; for example, "05/03/2024" alone gives "05 Maret
            // 2024".
            result = fromDate[2] + " " +monthChanged + " " +fromDate[0];
        }
        if (NullEmptyChecker.isNotNullOrNotEmpty(args.toDate())) {
            String replacedd = "";
            Date date;
            try {
                date = new SimpleDateFormat("dd/MM/yyyy").parse(args.toDate());
                replacedd = new SimpleDateFormat("yyyy-MM-dd").format(date);
            } catch (ParseException e) {
                // Same fallback as for the start date: the raw end string must already be
                // year-month-day with hyphens.
                replacedd = args.toDate();
            }
            String[] toDate = replacedd.split("-");

            String month = toDate[1];
            String monthChanged = "";
            switch (month) {
                case "01":
                    monthChanged = "Januari";
                    break;
                case "02":
                    monthChanged = "Februari";
                    break;
                case "03":
                    monthChanged = "Maret";
                    break;
                case "04":
                    monthChanged = "April";
                    break;
                case "05":
                    monthChanged = "Mei";
                    break;
                case "06":
                    monthChanged = "Juni";
                    break;
                case "07":
                    monthChanged = "Juli";
                    break;
                case "08":
                    monthChanged = "Agustus";
                    break;
                case "09":
                    monthChanged = "September";
                    break;
                case "10":
                    monthChanged = "Oktober";
                    break;
                case "11":
                    monthChanged = "November";
                    break;
                case "12":
                    monthChanged = "Desember";
                    break;
                default:
                    monthChanged = "Januari";
                    break;
            }
            // Overwrites the start-only result; with no start date, startDate is empty and only
            // the end date is shown, such as "10 April 2024".
            result = startDate + toDate[2] + " " + monthChanged + " " + toDate[0];
        }
        return result;
    }
}
