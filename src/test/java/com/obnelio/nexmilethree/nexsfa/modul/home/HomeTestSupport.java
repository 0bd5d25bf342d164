/*
 * Builds what several screen tests share. downloadedData registers the device, creates the schema
 * through RestructureAsync and fills it through AdminManagerDaoJson from JSON files under DATA.
 * feed loads those files with company, branch and relative-date placeholders filled in.
 * pointServers writes the registration settings, and location builds device fixes. MapHost backs a
 * GoogleMap with reflective proxies, recording markers and camera moves and answering the device
 * position.
 */
package com.obnelio.nexmilethree.nexsfa.modul.home;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.register.RegisterDao;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.RestructureAsync;
import com.obnelio.nexmilethree.nexsfa.modul.register.RegisterActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What the home, journey plan and customer tests share: the database of a registered device after
 * a master-data download (the app's own schema and insert code fed with the distributor
 * stand-in's data set), and the host's side of a Google map, which can't draw under Robolectric.
 */
public final class HomeTestSupport {
    /** The distributor stand-in's data set: one folder per company. */
    public static final File DATA_SET = new File("stubs/data/nd6");
    /**
     * feed reads every file from this company folder; branch-level files are named with their
     * BR01/ prefix.
     */
    private static final File DATA = new File(DATA_SET, "CMP01");

    private HomeTestSupport() {
    }

    /**
     * Registers the device, makes the tables as the download does (RestructureAsync) and loads the
     * data set's tables through AdminManagerDaoJson.
     */
    public static AdminManagerDaoJson downloadedData(Context context) throws Exception {
        // The device is registered with a valid date thirty days ahead.
        StartFixture.registerDevice(context, StartFixture.inDays(30));
        // RestructureAsync is given a bare activity as its host; the activity is finished once the
        // tables exist.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] done = {false};
        // The last argument is the completion callback; it flips done, which is what the wait
        // below polls.
        new RestructureAsync(host, new ArrayList<>(), null, () -> done[0] = true).execute();
        StartFixture.waitFor(() -> done[0]);
        host.finish();
        AdminManagerDaoJson dao = new AdminManagerDaoJson(context);
        // The salesman feed comes from the branch folder, and the other feeds come from the
        // company folder.
        dao.insertSalesman(feed("BR01/SALESMAN"));
        dao.insertSalesmanDivision(feed("SALESMANDIVISION"));
        dao.insertCustomer(feed("CUSTOMER"));
        for (String table : new String[]{"area", "subarea", "customertype", "customersubtype", "customergroup",
                "customercategory", "storestatus", "storelocation", "termofpayment"}) {
            // Each plain table's file is its upper-cased name, so termofpayment reads
            // TERMOFPAYMENT.json; Locale.ROOT keeps the upper-casing independent of the default
            // locale.
            dao.insertData(feed(table.toUpperCase(Locale.ROOT)), table);
        }
        dao.insertProduct(feed("PRODUCT"));
        dao.insertNxpushParameter(feed("PUSHPARAMETER"));
        dao.insertHistory(feed("HISTORY"));
        dao.insertConsumerPromo(feed("CONSUMERPROMO"));
        dao.insertMasterIncentiveHeader(feed("INCENTIVE"));
        dao.inserttemp(context);
        return dao;
    }

    /**
     * The settings a registration writes, with the distributor's server (IP priorities 1 and 2) at this
     * machine's port and the data set's company and branch.
     */
    public static void pointServers(Context context, int nd6Port) {
        // Passes a fresh mutable map, because the overload below writes into the map it is given.
        pointServers(context, nd6Port, new HashMap<>());
    }

    /** The same with further settings, named as the get-parameter answer names them. */
    public static void pointServers(Context context, int nd6Port, Map<String, String> values) {
        // These puts override same-named entries in the caller's map and change that map in place.
        values.put("companyID", "CMP01");
        values.put("branchID", "BR01");
        // Both IP priorities point at the same local port.
        values.put("@NexmileIPServer", "127.0.0.1:" + nd6Port);
        values.put("@NexmileIpServer2", "127.0.0.1:" + nd6Port);
        new RegisterDao(context).updatetblparameter(RegisterActivity.parameterModel(values, ""));
    }

    /** A table of the data set as the JSON feed serves it, {today} and {today±N} filled in. */
    public static JSONObject feed(String name) throws Exception {
        // The company and branch placeholders are replaced first, as plain text.
        String text = new String(Files.readAllBytes(new File(DATA, name + ".json").toPath()), StandardCharsets.UTF_8)
                .replace("{companyID}", "CMP01").replace("{branchID}", "BR01");
        // Matches {today}, {today+N} and {today-N}; group 1 is the signed offset, or null when
        // there is none.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{today([+-]\\d+)?}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            // The offset's plus sign is dropped before parsing: {today} gives inDays(0), {today+3}
            // gives inDays(3), and {today-2} gives inDays(-2).
            m.appendReplacement(out, StartFixture.inDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""))));
        }
        // appendTail copies the text after the last placeholder, without which the JSON would be
        // cut short.
        m.appendTail(out);
        return new JSONObject(out.toString());
    }

    /** A fix of the given provider, as the device's location service reports it. */
    public static Location location(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix gets a fixed 5 m accuracy, and its wall-clock and elapsed-realtime stamps are
        // both set to now.
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(System.nanoTime());
        return location;
    }

    /**
     * The Play services side of a map: a GoogleMap handed to a screen's onMapReady that keeps the
     * markers the screen adds and the camera target it moves to, and answers the device position.
     */
    public static final class MapHost {
        /**
         * Every MarkerOptions passed to addMarker, in call order.
         */
        public final List<MarkerOptions> markers = new ArrayList<>();
        /**
         * The object the last moveCamera or animateCamera call carried, as unwrapped from its
         * CameraUpdate.
         */
        public Object cameraTarget;
        /**
         * Returned by getMyLocation; null until a test sets it.
         */
        public Location myLocation;
        private zzal loadedCallback;
        public final GoogleMap map;

        public MapHost() {
            // Installs a process-wide delegate so that every CameraUpdate wraps its first argument
            // unchanged. newLatLngZoom(pos, 15), for example, wraps pos, and moveCamera later
            // unwraps it back into cameraTarget.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (method, args) -> ObjectWrapper.wrap(args[0])));
            // Methods without arguments receive null args, so they wrap an empty string instead of
            // failing on args[0].
            BitmapDescriptorFactory.zza(proxy(zze.class, (method, args) -> ObjectWrapper.wrap(args == null ? "" : args[0])));
            map = new GoogleMap(proxy(IGoogleMapDelegate.class, (method, args) -> {
                switch (method.getName()) {
                    case "addMarker":
                        MarkerOptions options = (MarkerOptions) args[0];
                        markers.add(options);
                        // The returned marker delegate answers getPosition with the options'
                        // position; every other method goes through proxy's defaults.
                        return proxy(zzt.class, (m, a) -> m.getName().equals("getPosition") ? options.getPosition() : null);
                    case "moveCamera":
                    case "animateCamera":
                        cameraTarget = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                        return null;
                    case "getMyLocation":
                        return myLocation;
                    case "setOnMapLoadedCallback":
                        // The callback is stored so that loaded() can fire it once the test
                        // decides the map has been laid out.
                        loadedCallback = (zzal) args[0];
                        return null;
                    default:
                        return null;
                }
            }));
        }

        /** The map has been laid out: its loaded callback runs. */
        public void loaded() throws Exception {
            // Requires that the screen registered a callback through setOnMapLoadedCallback first;
            // otherwise loadedCallback is null here.
            loadedCallback.onMapLoaded();
        }
    }

    /**
     * Unlike InvocationHandler, this takes no proxy argument, which keeps the lambdas above short,
     * and it allows checked exceptions.
     */
    private interface Answer {
        Object answer(Method method, Object[] args) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer answer) {
        // Every call on the proxy goes to the answer, and a null answer is then replaced by a
        // default that fits the method's return type.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            Object value = answer.answer(method, args);
            // A null answer for an interface return type becomes a proxy that answers null to
            // everything, so callers can chain calls on it. IObjectWrapper is excepted and stays
            // null.
            if (value == null && method.getReturnType().isInterface() && method.getReturnType() != IObjectWrapper.class) {
                return proxy(method.getReturnType(), (m, a) -> null);
            }
            // A null answer for a primitive return type is read out of a new one-element array,
            // giving 0 for int or false for boolean; void keeps null.
            if (value == null && method.getReturnType().isPrimitive() && method.getReturnType() != void.class) {
                return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(method.getReturnType(), 1), 0);
            }
            return value;
        });
    }
}
