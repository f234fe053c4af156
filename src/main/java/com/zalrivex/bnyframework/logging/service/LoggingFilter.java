/*
 * Writes one log line per HTTP request after the rest of the chain has run, giving the selected
 * request attributes, the response status and the elapsed milliseconds. The constructor turns the
 * comma-separated filters property into a list of BNYRequestFilter keys once. A static EnumMap
 * maps each key to a function that reads that value from the request. Logging sits in a finally
 * block, so it also runs when downstream code throws.
 */
package com.zalrivex.bnyframework.logging.service;

import com.zalrivex.bnyframework.logging.config.BNYRequestFilter;
import com.zalrivex.bnyframework.logging.properties.BNYLoggingProperties;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotNull;

import org.springframework.lang.NonNull;
import org.springframework.util.StopWatch;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * BNY request Logging Filter
 */
public class LoggingFilter extends OncePerRequestFilter {

    private static final BNYLogger log = new BNYLogger(LoggingFilter.class);
    /**
     * Every key that getFilterKeys can produce needs an entry here. A missing one makes
     * getFiltersWithValues throw, and doFilterInternal catches that and logs an error instead of
     * the request line.
     */
    private static final  Map<BNYRequestFilter,Function<HttpServletRequest,String>> filters = getFilterMap();
    private final BNYLoggingProperties.BNYRequestFilterProperties bnyRequestFilterProperties;
    private final List<BNYRequestFilter> filterKeys;

    public LoggingFilter(BNYLoggingProperties.BNYRequestFilterProperties bnyRequestFilterProperties){
        this.bnyRequestFilterProperties = bnyRequestFilterProperties;
        // Resolved once, so later changes to the filters property are not seen by this instance. A
        // null filters value fails here with NullPointerException, because both trimAllWhitespace
        // and split pass null through.
        this.filterKeys = getFilterKeys();
    }

    /**
     * Matches ignoring case, so "method" is accepted and later upper-cased for valueOf, while
     * "HOST" is rejected.
     */
    private static boolean isRequestValue(final String requestValue) {
        final List<String> keys = Arrays.stream(BNYRequestFilter.values()).map(BNYRequestFilter::name).collect(Collectors.toList());

        for (String key : keys) {
            if (key.equalsIgnoreCase(requestValue)) {
                return true;
            }
        }
        return false;
    }

    private static Map<BNYRequestFilter,Function<HttpServletRequest,String>> getFilterMap(){
        Map<BNYRequestFilter,Function<HttpServletRequest,String>> filters = new EnumMap<>(BNYRequestFilter.class);
        filters.put(BNYRequestFilter.REMOTE_HOST,ServletRequest::getRemoteHost);
        filters.put(BNYRequestFilter.REMOTE_ADDRESS,ServletRequest::getRemoteAddr);
        filters.put(BNYRequestFilter.REMOTE_PORT,request -> String.valueOf(request.getRemotePort()));
        filters.put(BNYRequestFilter.URL,request -> request.getRequestURL().toString());
        filters.put(BNYRequestFilter.URI,HttpServletRequest::getRequestURI);
        filters.put(BNYRequestFilter.METHOD,HttpServletRequest::getMethod);
        // Returns null when the request has no query, and StringBuilder.append then writes "null".
        filters.put(BNYRequestFilter.QUERY_STRING,HttpServletRequest::getQueryString);
        filters.put(BNYRequestFilter.USER_AGENT,request -> request.getHeader("User-Agent"));
        filters.put(BNYRequestFilter.X_FORWARDED_FOR,request -> request.getHeader("X-Forwarded-For"));
        return filters;
    }

    @Override
    protected void doFilterInternal(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response,
        @NotNull FilterChain filterChain)
        throws IOException, ServletException {
        StopWatch watch = new StopWatch();
        try {
            watch.start();
            filterChain.doFilter(request, response);
        } finally {
            // The inner try keeps a failure while logging from replacing an exception already
            // thrown by the chain.
            try {
                watch.stop();
                log.info("Request: {} Status Code {}, completed in {}ms", getFiltersWithValues(request)
                    , response.getStatus(), watch.getLastTaskTimeMillis());
            } catch (Exception e) {
                log.error("Error creating log for request", e);
            }
        }
    }

    /**
     * For keys [METHOD, URI] this builds "METHOD: GET, URI: /path", in the order the property
     * listed them.
     */
    String getFiltersWithValues(HttpServletRequest request) {
        return filterKeys.stream()
            .map(key -> new StringBuilder(key.name()).append(": ").append(filters.get(key).apply(request)))
            .collect(Collectors.joining(", "));

    }

    List<BNYRequestFilter> getFilterKeys(){
        // Removing all whitespace turns " method , uri " into "method,uri". The split drops empty
        // tokens, so ",," adds nothing, and unknown names are skipped without error.
        String trimmedFilters = StringUtils.trimAllWhitespace(bnyRequestFilterProperties.getFilters());
        return Arrays.stream(org.apache.commons.lang3.StringUtils.split(trimmedFilters, ","))
            .filter(LoggingFilter::isRequestValue)
            .map(value -> BNYRequestFilter.valueOf(value.toUpperCase(Locale.ROOT)))
            .collect(Collectors.toList());
    }

}
