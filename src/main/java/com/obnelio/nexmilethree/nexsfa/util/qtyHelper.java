/*
 * Converts between a total count in the smallest unit and quantities split over up to four unit
 * levels. The factor arguments give how many smallest units each level holds, and maxUOMLimit sets
 * how many levels are shown. All methods are static and share no state.
 */
package com.obnelio.nexmilethree.nexsfa.util;

public class qtyHelper {
    public static String viewQtyConvertion(int currentPSC,int factor1,int factor2,int factor3,int maxUOMLimit )
    {
        String qtyFormatted = "";

        int qtyUOM1 = currentPSC / factor1;
        int remainderUOM2 = currentPSC % factor1;
        int qtyUOM2 = remainderUOM2 / factor2;

        qtyFormatted = qtyUOM1 + "." + qtyUOM2;

        int qtyUOM3_Convert = 0;
        if(maxUOMLimit > 2)
        {
            // The third part is what remains after whole second units.
            qtyUOM3_Convert = remainderUOM2 % factor2;
            int qtyUOM3 = qtyUOM3_Convert / factor3 ;
            qtyFormatted = qtyFormatted + "." + qtyUOM3 + "";
        }
        if(maxUOMLimit > 3)
        {
            int qtyUOM4 = qtyUOM3_Convert % factor3;
            qtyFormatted = qtyFormatted + "." + qtyUOM4 + "";
        }
        return qtyFormatted;
    }


    public static int convertionToPsc(String qty,int factor1,int factor2,int factor3,int factor4)
    {
        int resultPSC=0;
        int uom1Val=0;
        int uom2Val=0;
        int uom3Val=0;
        int uom4Val=0;

        // The padding guarantees at least four parts, so "2.1" is read as 2, 1, 0, 0; parts after
        // the fourth are ignored. An empty or non-numeric part throws NumberFormatException.
        String fixedQty = qty + ".0.0.0.0.0";

        String[] fixedQtySplit = fixedQty.split("\\.");

        uom1Val = new Integer(fixedQtySplit[0]);
        uom2Val = new Integer(fixedQtySplit[1]);
        uom3Val = new Integer(fixedQtySplit[2]);
        uom4Val = new Integer(fixedQtySplit[3]);

        // The fourth part is added as-is. For example, "2.0.5" with factors 24, 6 and 1 gives 48 +
        // 0 + 5 = 53.
        resultPSC= ((uom1Val * factor1) + (uom2Val * factor2) + (uom3Val * factor3) + uom4Val);
        return resultPSC;
    }

    public static String convertPcsToPrintFormat (int currentPSC,
                                                  int factor1,int factor2, int factor3,
                                                  int maxUOMLimit, String uom1, String uom2, String uom3, String uom4)
    {
        // Splits the count the same way as viewQtyConvertion but writes each non-zero level with
        // its label. A zero count yields "", and a zero first level leaves a leading space.
        int qtyUOM1 = currentPSC / factor1;
        int remainderUOM2 = currentPSC % factor1;
        int qtyUOM2 = remainderUOM2 / factor2;

        String print="";

        if (qtyUOM1 > 0){
            print = String.valueOf(qtyUOM1) + " " + uom1;
        }

        if (qtyUOM2 > 0){
            print += " " + String.valueOf(qtyUOM2) + " " + uom2;
        }

        int qtyUOM3_Convert = 0;
        if(maxUOMLimit > 2)
        {
            qtyUOM3_Convert = remainderUOM2 % factor2;
            int qtyUOM3 = qtyUOM3_Convert / factor3 ;
            if (qtyUOM3 > 0){
                print += " " + String.valueOf(qtyUOM3) + " " + uom3;
            }
        }

        if(maxUOMLimit > 3)
        {
            int qtyUOM4 = qtyUOM3_Convert % factor3;
            if (qtyUOM4 > 0){
                print += " " + String.valueOf(qtyUOM4) + " " + uom4;
            }
        }

        return print;
    }
}
