/*
 * Fills in MAC addresses and vendor names for ArpEntry objects, matching them by IP address. The
 * device's own entry takes its MAC from the local network interface bound to its IP. Other entries
 * take theirs from rows of the `ip n` neighbour table. Each MAC that is set is passed to
 * VendorLookup. Entries without a match keep their previous values. Errors are printed and leave
 * any updates made so far in place.
 */
package app.network;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model.ArpEntry;
import app.util.NetworkUtils;
import app.vendor.VendorLookup;

public class ArpTable {
    /**
     * Returns "UnKnown" when the address cannot be resolved, when no local interface holds it, or
     * when that interface has no hardware address.
     */
    public static String getMacAddress(String ipAddress) {
        try {
            InetAddress ip = InetAddress.getByName(ipAddress);
            NetworkInterface network = NetworkInterface.getByInetAddress(ip);

            if (network == null)
                return "UnKnown";

            byte[] mac = network.getHardwareAddress();

            if (mac == null)
                return "UnKnown";

            // A capacity of 18 fits a six-byte MAC: 12 hex digits plus 5 colons makes 17
            // characters.
            StringBuilder macAddress = new StringBuilder(18);
            for (byte octet : mac) {
                if (macAddress.length() > 0)
                    macAddress.append(":");
                // For a byte, %02x prints the unsigned value, so -86 becomes "aa" and 5 becomes
                // "05".
                macAddress.append(String.format("%02x", octet));
            }

            return macAddress.toString();
        } catch (UnknownHostException | SocketException e) {
            e.printStackTrace();
        }
        return "UnKnown";
    }

    public static void updateMacAddresses(Context context, List<ArpEntry> entries) {
        // Entries with a null IP are skipped. If two entries share an IP, the later one replaces
        // the earlier one in the map, and only that one is updated.
        HashMap<String, ArpEntry> ipMap = new HashMap<>();
        for (ArpEntry entry : entries) {
            if (entry.getIp() != null)
                ipMap.put(entry.getIp(), entry);
        }
        // The neighbour table lists other hosts, not the device itself, so its own entry is filled
        // from its interface.
        String ownIpAddress = NetworkUtils.getIpAddress(context);
        if (ownIpAddress != null) {
            ArpEntry ownEntry = ipMap.get(ownIpAddress);
            if (ownEntry != null) {
                String ownMac = getMacAddress(ownIpAddress);
                ownEntry.setMacAddress(ownMac);
                ownEntry.setVendor(VendorLookup.getVendor(context, ownMac));
            }
        }
        Runtime runtime = Runtime.getRuntime();
        try {
            Process process = runtime.exec("ip n");
            // The output is read before waiting for the exit, so a table larger than the pipe's
            // buffer can't leave the command blocked on its writes.
            InputStreamReader inputStream = new InputStreamReader(process.getInputStream());
            BufferedReader reader = new BufferedReader(inputStream);
            List<String> lines = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null)
                lines.add(line);
            process.waitFor();
            // Closes the command's streams.
            process.destroy();

            // A non-zero exit stops here, so only the device's own entry may have been updated.
            if (process.exitValue() != 0)
                return;
            for (String row : lines) {
                String[] fields = row.split(" ");
                // Only rows of exactly six single-space-separated fields are used. A row like
                // "<ip> dev <iface> lladdr <mac> REACHABLE" puts the IP at index 0 and the MAC at
                // index 4. Rows without an lladdr part have fewer fields and are ignored.
                if (fields.length == 6) {
                    String ip = fields[0];
                    String mac = fields[4];
                    ArpEntry entry = ipMap.get(ip);
                    if (entry != null) {
                        entry.setMacAddress(mac);
                        entry.setVendor(VendorLookup.getVendor(context, entry.getMacAddress()));
                    }
                }
            }

        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
