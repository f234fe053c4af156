/*
 * Builds nested Map structures that describe discovery queries and renders a chosen one as text.
 * Each leaf method, such as eq, in, has or matchesRegex, returns a fresh two-level map: the outer
 * key names the operator, and the inner map holds "path" and, for all but has, "value". The and/or
 * methods wrap any number of such maps in a list under their operator key, so queries can nest.
 * Only newQueryString and build touch instance state, and build must come after newQueryString
 * because preparedQueryFields stays null until then.
 */
package com.dalvilio.tsg.discovery.querying;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.collections.impl.list.mutable.FastList;

public class QueryBuilder {

    /**
     * Root query map set by newQueryString and read by build; it is held by reference, so changes
     * the caller makes to that map after storing it show up in build's output.
     */
    private Map<String, Object> preparedQueryFields;
    /**
     * Entry point to Query DSL for {@link DiscoveryClient}
     *
     */

    public QueryBuilder() {

    }

    /**
     * Create a query with "and" operator
     *
     * @param queries The discovery query to add
     * @return The query map
     */
    public Map<String, Object> and(Map<String, Object>... queries) {
        // Each call makes a new map, so the returned query shares nothing with earlier calls or
        // with the builder's own state.
        Map<String, Object> localpreparedQueryFields = new HashMap<String, Object>();

        // The varargs array becomes a list in argument order, and calling with no arguments yields
        // an empty list under "and". Example: and(eq("a", 1), has("b")) gives {and=[{eq={path=a,
        // value=1}}, {has={path=b}}]}.
        final List<Object> objectCollection = FastList.newListWith(queries);
        localpreparedQueryFields.put("and", objectCollection);
        return localpreparedQueryFields;
    }

    /**
     * Create a query with "or" operator
     *
     * @param queries The discovery query to add
     * @return The query map
     */

    public Map<String, Object> or(Map<String, Object>... queries) {
        Map<String, Object> localpreparedQueryFields = new HashMap<String, Object>();

        // Same layout as and, only keyed "or"; an or inside an and nests as one list element, as
        // in and(x, or(y, z)).
        final List<Object> objectCollection = FastList.newListWith(queries);
        localpreparedQueryFields.put("or", objectCollection);
        return localpreparedQueryFields;

    }

    /**
     * Create a query with "eq" operator
     *
     * @param path  The path for validating query
     * @param value value for query
     * @return The query map
     */
    public Map<String, Object> eq(String path, Object value) {
        // The inner map carries the operands and the outer map names the operator; every leaf
        // method below repeats this two-map pattern with its own key.
        Map<String, Object> eqRequestFields = new HashMap<String, Object>();
        Map<String, Object> eqRequest = new HashMap<String, Object>();
        eqRequestFields.put("path", path);
        eqRequestFields.put("value", value);
        eqRequest.put("eq",eqRequestFields);
        return eqRequest;

    }

    /**
     * Returns this so build can be chained, as in newQueryString(and(...)).build().
     */
    public QueryBuilder newQueryString(Map<String, Object> queryMap) {

        preparedQueryFields = queryMap;


        return this;
    }

    public Map<String, Object> in(String path, Collection<Object> value) {
        Map<String, Object> requestFields = new HashMap<String, Object>();
        Map<String, Object> request = new HashMap<String, Object>();
        requestFields.put("path", path);
        // The collection is stored as given rather than copied, so later changes to it alter the
        // query.
        requestFields.put("value", value);
        request.put("in",requestFields);
        return request;

    }

    public Map<String, Object> has(String path) {
        Map<String, Object> requestFields = new HashMap<String, Object>();
        Map<String, Object> request = new HashMap<String, Object>();
        // has carries only a path, because it takes no value.
        requestFields.put("path", path);
        request.put("has",requestFields);
        return request;

    }
    public Map<String, Object> startsWith(String path, String value) {
        Map<String, Object> requestFields = new HashMap<String, Object>();
        Map<String, Object> request = new HashMap<String, Object>();
        requestFields.put("path", path);
        requestFields.put("value", value);
        request.put("startsWith",requestFields);
        return request;

    }
    public Map<String, Object> contains(String path, String value) {
        Map<String, Object> requestFields = new HashMap<String, Object>();
        Map<String, Object> request = new HashMap<String, Object>();
        requestFields.put("path", path);
        requestFields.put("value", value);
        request.put("contains",requestFields);
        return request;

    }
    public Map<String, Object> endsWith(String path, String value) {
        Map<String, Object> requestFields = new HashMap<String, Object>();
        Map<String, Object> request = new HashMap<String, Object>();
        requestFields.put("path", path);
        requestFields.put("value", value);
        request.put("endsWith",requestFields);
        return request;

    }
    public Map<String, Object> lessThan(String path, Integer value) {
        Map<String, Object> requestFields = new HashMap<String, Object>();
        Map<String, Object> request = new HashMap<String, Object>();
        requestFields.put("path", path);
        requestFields.put("value", value);
        request.put("lessThan",requestFields);
        return request;

    }
    public Map<String, Object> greaterThan(String path, Integer value) {
        Map<String, Object> requestFields = new HashMap<String, Object>();
        Map<String, Object> request = new HashMap<String, Object>();
        requestFields.put("path", path);
        requestFields.put("value", value);
        request.put("greaterThan",requestFields);
        return request;

    }
    public Map<String, Object> between(String path, Collection<Integer> value) {
        Map<String, Object> requestFields = new HashMap<String, Object>();
        Map<String, Object> request = new HashMap<String, Object>();
        requestFields.put("path", path);
        // The bounds are whatever the collection holds; no size or order is checked here.
        requestFields.put("value", value);
        request.put("between",requestFields);
        return request;

    }
    public Map<String, Object> lessThanOrEqualTo(String path, Integer value) {
        Map<String, Object> requestFields = new HashMap<String, Object>();
        Map<String, Object> request = new HashMap<String, Object>();
        requestFields.put("path", path);
        requestFields.put("value", value);
        request.put("lessThanOrEqualTo",requestFields);
        return request;

    }
    public Map<String, Object> greaterThanOrEqualTo(String path, Integer value) {
        Map<String, Object> requestFields = new HashMap<String, Object>();
        Map<String, Object> request = new HashMap<String, Object>();
        requestFields.put("path", path);
        requestFields.put("value", value);
        request.put("greaterThanOrEqualTo",requestFields);
        return request;

    }
    public Map<String, Object> matchesRegex(String path, String value) {
        Map<String, Object> requestFields = new HashMap<String, Object>();
        Map<String, Object> request = new HashMap<String, Object>();
        requestFields.put("path", path);
        requestFields.put("value", value);
        request.put("matchesRegex",requestFields);
        return request;

    }

    public String build(){

        // Uses Map.toString, so the text has the form {or=[{eq={path=x, value=1}}]}. Entry order
        // inside each inner map follows HashMap iteration, not insertion order.
        return preparedQueryFields.toString();
    }

}
