package standin.nd6;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in plumbing, not a server of the app's: the distributor's data files that the ND6 and
 * NexCloud stand-ins serve, read from a folder given at start. The folder holds one folder per
 * company and in it one per branch; a file in the branch folder wins over the same file in the
 * company folder, so branches share what they do not override. Each table is a file named as
 * the cloud server's zip names it (CUSTOMER.json, CUSTOMER.TXT...): the .json file is the JSON
 * feed's answer, the .TXT file the text feed's. In both, {today} is replaced by the current date
 * (yyyy-MM-dd) and {today+N} / {today-N} by the date N days later or earlier, so the data set
 * stays current, and {companyID} / {branchID} by the company and branch asked for.
 */
public final class DataSet {
    /**
     * Feed actions whose file is not named by the action without its "getnx"/"get" prefix.
     */
    private static final Map<String, String> NAMES = new HashMap<>();
    private static final Pattern DATE = Pattern.compile("\\{today([+-]\\d+)?}");

    static {
        NAMES.put("getnxcustomerextracall", "EXTRACALL");
        NAMES.put("getnxcustomerextracall2", "EXTRACALL");
        NAMES.put("getHistory", "SURVEYHISTORY");
        NAMES.put("getnpditem", "NPD");
        NAMES.put("getnxstockmonitornexchief", "STOCKMONITOR");
        NAMES.put("getnxuplift", "UPLIFTSUGGESTION");
        NAMES.put("getproductbychannelitem", "PRODUCTBYCHANNELDETAIL");
    }

    private final File folder;

    public DataSet(File folder) {
        this.folder = folder;
    }

    /**
     * The table file name (without extension) a feed action reads.
     */
    public static String tableOf(String action) {
        String name = NAMES.get(action);
        return name != null ? name : action.replaceFirst("^getnx|^get", "").toUpperCase(Locale.ROOT);
    }

    /**
     * Whether the data set has this company and branch.
     */
    public boolean has(String companyID, String branchID) {
        return safe(companyID) && safe(branchID) && new File(new File(folder, companyID), branchID).isDirectory();
    }

    /**
     * The file's text with the dates filled in, or null when the branch and its company have no
     * such file.
     */
    public String read(String companyID, String branchID, String fileName) throws IOException {
        File file = find(companyID, branchID, fileName);
        return file == null ? null : fillDates(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("{companyID}", companyID).replace("{branchID}", branchID));
    }

    /**
     * The names of the branch's files (its own and its company's) with the given extension.
     */
    public List<String> names(String companyID, String branchID, String extension) {
        List<String> names = new ArrayList<>();
        if (!has(companyID, branchID)) {
            return names;
        }
        for (File dir : new File[]{new File(new File(folder, companyID), branchID), new File(folder, companyID)}) {
            File[] files = dir.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(extension) && !names.contains(file.getName())) {
                    names.add(file.getName());
                }
            }
        }
        return names;
    }

    private File find(String companyID, String branchID, String fileName) {
        if (!has(companyID, branchID) || !safe(fileName)) {
            return null;
        }
        File branchFile = new File(new File(new File(folder, companyID), branchID), fileName);
        File companyFile = new File(new File(folder, companyID), fileName);
        return branchFile.isFile() ? branchFile : companyFile.isFile() ? companyFile : null;
    }

    private static boolean safe(String name) {
        return name != null && !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.startsWith(".");
    }

    static String fillDates(String text) {
        Matcher m = DATE.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            Calendar day = Calendar.getInstance();
            if (m.group(1) != null) {
                day.add(Calendar.DATE, Integer.parseInt(m.group(1)));
            }
            m.appendReplacement(out, new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime()));
        }
        m.appendTail(out);
        return out.toString();
    }
}
