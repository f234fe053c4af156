/*
 * Static helpers for the interceptor plugins: fixed JSON payloads for a menu and for app routing,
 * parsing of a numeric level header, and validation and splitting of an x-forwarded-for list of
 * IPv4 addresses. They also split an app-access header into a sorted entitlement set and load
 * properties from an external file whose path comes from application.properties. The IP helpers
 * share one precompiled pattern, and getIPList and getIPClass both run addresses through
 * validateIP before using them. Validation failures throw a plain checked Exception with a short
 * message, so callers must catch Exception.
 */
package com.zalrivex.npx.util;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class PluginUtil {

    static String regex = "([0-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])" +
            "(\\.([0-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
    /**
     * Compiled once from regex when the class loads; the pattern has no anchors, so validateIP
     * uses matches(), which requires the whole string to fit.
     */
    static Pattern pattern = Pattern.compile(regex);

    /**
     * Returns the same fixed JSON array on every call, reading nothing from a request or
     * configuration. Top-level entries carry a text label and may hold items, or submenus whose
     * entries hold items or groups of items; a leaf has a path, is marked disabled, or has
     * neither.
     */
    public static String getMenuItems() {
        return  "[\n" +
                "  {\n" +
                "    \"text\": \"Dashboard\",\n" +
                "    \"items\": [\n" +
                "      {\n" +
                "        \"text\": \"Home\",\n" +
                "        \"path\": \"/apps/home\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"All Dashboards\",\n" +
                "        \"path\": \"/apps/dashboards/allDashboards\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Add Dashboard\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"text\": \"Accounts\",\n" +
                "    \"submenus\": [\n" +
                "      {\n" +
                "        \"text\": \"Overview\",\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"text\": \"Summary\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Holdings\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Activity\",\n" +
                "            \"disabled\": true\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Custody Accounts\",\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"text\": \"Delivery Instructions\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Documents\",\n" +
                "            \"path\": \"/apps/nxnAccounts/custody/documents\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Billing Accounts\",\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"text\": \"Documents\",\n" +
                "            \"path\": \"/apps/nxnAccounts/triPartyRepo/documents\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Client Documents\",\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"text\": \"eFiles\",\n" +
                "            \"path\": \"/apps/nxnAccounts/clientDocuments/efiles\"\n" +
                "          }\n" +
                "        ]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"text\": \"Transactions\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"text\": \"Resources\",\n" +
                "    \"submenus\": [\n" +
                "      {\n" +
                "        \"text\": \"News\",\n" +
                "        \"groups\": [\n" +
                "          {\n" +
                "            \"text\": \"Global\",\n" +
                "            \"items\": [\n" +
                "              {\n" +
                "                \"text\": \"FX Research, Alex Harper/Jordan Blake\",\n" +
                "                \"disabled\": true\n" +
                "              },\n" +
                "              {\n" +
                "                \"text\": \"Global Securities Lending\",\n" +
                "                \"disabled\": true\n" +
                "              },\n" +
                "              {\n" +
                "                \"text\": \"Performance & Risk Analytics Updates\",\n" +
                "                \"disabled\": true\n" +
                "              },\n" +
                "              {\n" +
                "                \"text\": \"Wealth Management Updates\",\n" +
                "                \"disabled\": true\n" +
                "              },\n" +
                "              {\n" +
                "                \"text\": \"Critical Topics\",\n" +
                "                \"disabled\": true\n" +
                "              },\n" +
                "              {\n" +
                "                \"text\": \"AIS Knowledge Network\",\n" +
                "                \"disabled\": true\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Canada\",\n" +
                "            \"items\": [\n" +
                "              {\n" +
                "                \"text\": \"Northgate Wholesale Bank\",\n" +
                "                \"disabled\": true\n" +
                "              },\n" +
                "              {\n" +
                "                \"text\": \"Northgate World Markets\",\n" +
                "                \"disabled\": true\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"NEXEN\",\n" +
                "            \"items\": [\n" +
                "              {\n" +
                "                \"text\": \"What's New\",\n" +
                "                \"disabled\": true\n" +
                "              },\n" +
                "              {\n" +
                "                \"text\": \"Upcoming Enhancements\",\n" +
                "                \"disabled\": true\n" +
                "              }\n" +
                "            ]\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Thought Leadership\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Reference\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Research\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"User Help\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Downloads\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Tools\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"text\": \"Risk & Compliance\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"text\": \"Communications\",\n" +
                "    \"submenus\": [\n" +
                "      {\n" +
                "        \"text\": \"Calendar\",\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"text\": \"Market Profiles\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"BDS Market Calendar\",\n" +
                "            \"disabled\": true\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Messaging\",\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"text\": \"Message Centre\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Auto Payment Inquiry (Mail)\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Alerts\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Broadcasts\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"DR Alerts\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Event Manager\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Collaboration\",\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"text\": \"Meeting Centre\",\n" +
                "            \"disabled\": true\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"text\": \"Sharing\",\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"text\": \"My Custom Content\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Shared Team Space (Sharepoint)\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"File Transfer\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Document Library\",\n" +
                "            \"disabled\": true\n" +
                "          }\n" +
                "        ]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"text\": \"Reporting\",\n" +
                "    \"submenus\": [\n" +
                "      {\n" +
                "        \"text\": \"Partner Reporting\",\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"text\": \"Saved Reports\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Informa\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Investment Fund Reporting\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"PACE Performance\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"STAR\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Harborline Eagle Portal\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Harborline Pace Portal\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Harborline STAR\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Transfer Agency\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Meridian Pace Portal\",\n" +
                "            \"disabled\": true\n" +
                "          },\n" +
                "          {\n" +
                "            \"text\": \"Trade Internet Query (Trade Services)\",\n" +
                "            \"disabled\": true\n" +
                "          }\n" +
                "        ]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"text\": \"Admin\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"text\": \"Demo\",\n" +
                "    \"items\": [\n" +
                "      {\n" +
                "        \"path\": \"/\",\n" +
                "        \"text\": \"Home\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"path\": \"/apps/angular9/\",\n" +
                "        \"text\": \"Angular 9\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"path\": \"/apps/angular9/about\",\n" +
                "        \"text\": \"A9 about\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"path\": \"/apps/\",\n" +
                "        \"text\": \"Legacy\"\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "]\n";
    }

    /**
     * Returns a fixed JSON object with a single url field holding a public path; it takes no
     * input.
     */
    public static String getPublicUrlByAppUrl() {
        return "{\n" +
                "  \"url\": \"/apps/angular9/about\"\n" +
                "}";
    }

    /**
     * Returns a fixed JSON object: an app url plus a routes list in which each route pairs a
     * public path pattern with the app URL, path and host it maps to, using :path* as the wildcard
     * carried across. The catch-all /:path* route comes after the more specific route, so a reader
     * that stops at the first matching publicPath finds the specific route first.
     */
    public static String getAppByUrl() {
        return "{\n" +
                "  \"url\": \"http://localhost:4200/about\",\n" +
                "  \"routes\": [\n" +
                "    {\n" +
                "      \"publicPath\": \"/apps/angular9/:path*\",\n" +
                "      \"appUrl\": \"http://localhost:4200/:path*\",\n" +
                "      \"appPath\": \"/:path*\",\n" +
                "      \"appHost\": \"localhost:4200\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"publicPath\": \"/:path*\",\n" +
                "      \"appUrl\": \"http://localhost:9000/:path*\",\n" +
                "      \"appPath\": \"/:path*\",\n" +
                "      \"appHost\": \"localhost:9000\"\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * NumberUtils.toInt returns 0 instead of throwing for null, blank or non-numeric text, so "3"
     * gives 3 but "abc" and a missing header both give 0, and a caller cannot tell those apart.
     */
    public static int getSMLevel(String smLevelHeader) {
        return NumberUtils.toInt(smLevelHeader);
    }

    /**
     * Splits a comma-separated x-forwarded-for value into trimmed IPv4 strings in header order and
     * validates every one; one bad entry makes the whole call throw, so there is never a partial
     * list.
     */
    public static List<String> getIPList(String xForwardedFor) throws Exception {

        //validate
        if(StringUtils.isBlank(xForwardedFor)) {
            // Null, empty and whitespace-only headers are rejected here, which also means
            // StringUtils.split below never receives null.
            throw new Exception("invalid header");
        }

        //add to list
        List<String> ipList = Optional.ofNullable(StringUtils.split(xForwardedFor, ","))
                .stream()
                .flatMap(Stream::of)
                .map(String::trim)
                .collect(Collectors.toList());

        //each entry must be a valid IPv4 address
        for(String ip : ipList) {
            validateIP(ip);
        }

        return ipList;
    }

    /**
     * Returns normally only if the trimmed address is a dotted IPv4 address with every octet from
     * 0 to 255; otherwise throws Exception with the message invalid IP address.
     */
    public static void validateIP(String ipAddress) throws Exception {
        // Checked before trimming, so a null address throws the validation exception rather than a
        // NullPointerException from trim.
        if(StringUtils.isBlank(ipAddress)) {
            throw new Exception("invalid IP address");
        }
        Matcher m = pattern.matcher(ipAddress.trim());
        if(!(m.matches())) {
            throw new Exception("invalid IP address");
        }
    }

    public static int getIPClass(String ipAddress) throws Exception {
        if(StringUtils.isBlank(ipAddress)) {
            throw new Exception("invalid IP address");
        }
        validateIP(ipAddress);
        // Splitting on a literal dot yields the four octets, and only the first is used.
        List<String> classes = Pattern.compile("\\.")
                .splitAsStream(ipAddress)
                .collect(Collectors.toList());
        return Integer.parseInt(classes.get(0));
    }

    /**
     * Turns an app-access value into a sorted, immutable set of entitlement names, with blank
     * pieces dropped and duplicates merged; null or blank input gives an empty immutable set.
     */
    public static Set<String> getLDAPEntitlements(String appAccess) {
        if(StringUtils.isBlank(appAccess)) {
            return ImmutableSet.of();
        }
        // Every backslash and every caret in CAP_SEPARATOR acts as a separator, and a run of
        // separators counts as one, so a^^b gives a and b.
        String[] appAccessArray = StringUtils.split(appAccess, InterceptorConstants.CAP_SEPARATOR);
        // Pieces are not trimmed, so " a" stays distinct from a. The set removes exact duplicates,
        // and copyOf sorts by String natural order, which puts uppercase before lowercase: b^a^b^B
        // gives [B, a, b].
        return ImmutableSortedSet.copyOf(Arrays.stream(appAccessArray).filter(StringUtils::isNotBlank).collect(Collectors.toSet()));
    }

    /**
     * Reads two files in order: first the classpath application.properties, only to learn the
     * external file path from its interceptor-config-file-path entry, then that file from the file
     * system. Only the second file's entries are returned, and nothing is cached, so every call
     * rereads both files.
     */
    public static Properties getExternalConfigs() {
        Properties properties = new Properties();
        Properties prop = new Properties();
        // The classpath resource stream and the file stream are each closed by try-with-resources,
        // including when load throws.
        try(InputStream resourceAsStream = PluginUtil.class.getClassLoader().getResourceAsStream("application.properties")) {
            prop.load(resourceAsStream);
            String configFilePath = prop.getProperty(InterceptorConstants.INTERCEPTOR_CONFIG_PATH);
            // If the path property is absent, configFilePath is null and the FileInputStream
            // constructor throws NullPointerException, which the IOException handler below does
            // not catch.
            try (InputStream configStream = new FileInputStream(configFilePath)) {
                properties.load(configStream);
            }
        } catch (IOException e) {
            // Any IOException from either file, including a missing external file, is rethrown
            // unchecked with the original as its cause, so callers need no throws clause but still
            // see the failure.
            throw new RuntimeException("Unable to read interceptor-config.properties for Sm Validation Plugin", e);
        }
        return properties;
    }
}
