/*
 * Writes HTTP request details and failed-response details to the Crashlytics log, then records a
 * synthetic non-fatal issue for each failed response. Request logging has one overload for the
 * older com.squareup.okhttp interceptor chain and one for okhttp3. Both print the URL, method,
 * headers and body between marker lines. Values of authorization and cookie headers are replaced
 * with "classified", and bodies containing "password" are replaced whole. logServerErrorResponse
 * gathers fields from a Retrofit error, logs them, and records an AssertionError whose one-frame
 * stack trace is chosen by Kind. All members are static and share no state.
 */
package com.milelia.magicair.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.milelia.magicair.network.ErrorResponse;

import com.squareup.okhttp.Headers;

import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

public final class CustomCrashlyticsErrorLogger {
    public enum Kind {
        /**
         * The server answered with an error that is reported by its status code and reason.
         */
        UNEXPECTED,

        /**
         * The server answered with an error that was parsed into an {@link ErrorResponse}.
         */
        PARSED,

        /**
         * The server could not be reached.
         */
        INTERNET_CONNECTION,

        /**
         * The server response could not be parsed.
         */
        PARSE_ERROR,
    }

    /**
     * Writes the body into an Okio buffer and reads it back as UTF-8. A null body leaves the
     * buffer empty, so the result is "" rather than "body is empty". That default survives only if
     * writing or reading throws, since every exception is swallowed.
     */
    private static String getRequestBody(Request request) {
        String body = "body is empty";

        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();

            if (copy.body() != null) {
                copy.body().writeTo(buffer);
            }

            body = buffer.readUtf8();
            // A substring match on any text containing "password", such as a JSON key, hides the
            // entire body, not just that field.
            if (body.contains("password")) {
                body = "The body is classified";
            }
        } catch (Exception ignored) {
        }

        return body;
    }

    /**
     * Same steps as getRequestBody, applied to the okhttp3 request and body types.
     */
    private static String getOkHttp3RequestBody(okhttp3.Request request) {
        String body = "body is empty";
        try {
            final okhttp3.Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();

            if (copy.body() != null) {
                copy.body().writeTo(buffer);
            }

            body = buffer.readUtf8();
            if (body.contains("password")) {
                body = "The body is classified";
            }
        } catch (Exception ignored) {

        }
        return body;
    }

    /**
     * Case-insensitive, so "cookie" and "AUTHORIZATION" also match. A null name never matches.
     */
    private static boolean isClassifiedHeader(String name) {
        return name != null && (name.equalsIgnoreCase("Authorization")
                || name.equalsIgnoreCase("Proxy-Authorization")
                || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Set-Cookie"));
    }

    /**
     * Produces one "name: value" line per header, each ending in a newline. Repeated header names
     * each get their own line.
     */
    private static String describeHeaders(Headers headers) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < headers.size(); i++) {
            final String name = headers.name(i);
            builder.append(name).append(": ")
                    .append(isClassifiedHeader(name) ? "classified" : headers.value(i)).append('\n');
        }
        return builder.toString();
    }

    private static String describeOkHttp3Headers(okhttp3.Headers headers) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < headers.size(); i++) {
            final String name = headers.name(i);
            builder.append(name).append(": ")
                    .append(isClassifiedHeader(name) ? "classified" : headers.value(i)).append('\n');
        }
        return builder.toString();
    }

    /**
     * Returns List.toString of the formatted entries. For example, headers Server=x and Cookie=y
     * give "[Server: x, Cookie: classified]". Null headers appear as "null", and a null name or
     * value becomes an empty string.
     */
    private static String describeResponseHeaders(List<Header> headers) {
        final List<String> described = new ArrayList<>();
        for (Header header : headers) {
            if (header == null) {
                described.add("null");
                continue;
            }
            final String name = header.getName();
            final String value = isClassifiedHeader(name) ? "classified" : header.getValue();
            described.add((name != null ? name : "") + ": " + (value != null ? value : ""));
        }
        return described.toString();
    }

    private static StackTraceElement internetConnectionError() {
        return new StackTraceElement("", "",
                "INTERNET CONNECTION ERROR", 1);
    }

    /**
     * Null arguments fall back to "is empty" for the class slot and to no suffix after "PARSED
     * SERVER ERROR ".
     */
    private static StackTraceElement parsedServerError(String errorName, String className) {
        return new StackTraceElement("",
                className != null ? className : "is empty",
                "PARSED SERVER ERROR " + (errorName != null ? errorName : ""), 1);
    }

    private static StackTraceElement parsingResponseError() {
        return new StackTraceElement("", "", "PARSING RESPONSE ERROR", 1);
    }

    /**
     * The reason goes in the declaring-class slot. logServerErrorResponse passes "is empty"
     * instead of null when the response has no reason.
     */
    private static StackTraceElement unexpectedServerError(int statusCode, String reason) {
        return new StackTraceElement("", reason, "SERVER ERROR " + statusCode, 1);
    }

    /**
     * Every logging failure is caught, so an interceptor calling this cannot be interrupted by it.
     * Only the failure marker line is written after whatever lines were already logged.
     */
    public static void logRequest(Interceptor.Chain chain) {
        try {
            final Request request = chain.request();

            FirebaseCrashlytics.getInstance().log("---------- Begin Request ----------");
            FirebaseCrashlytics.getInstance().log("URL:" + request.url());
            FirebaseCrashlytics.getInstance().log("HTTPMethod:" + request.method());
            FirebaseCrashlytics.getInstance().log("Headers:" + describeHeaders(request.headers()));
            FirebaseCrashlytics.getInstance().log("HTTPBody:" + getRequestBody(request));
            FirebaseCrashlytics.getInstance().log("---------- End Request ----------");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("---------- Log request failed ----------");
        }
    }

    /**
     * Each field starts as "is empty", and status starts at -1, so a missing response still yields
     * a full log block. For example, a connection failure logs StatusCode:-1 and Reason:is empty.
     */
    public static void logServerErrorResponse(RetrofitError error, ErrorResponse errorResponse, Kind kind) {
        int status = -1;
        String body = "is empty";
        String headers = "is empty";
        String reason = "is empty";
        String errorDescription = "is empty";
        Response response = error.getResponse();

        if (response != null) {
            status = response.getStatus();
            // This uses the body object's toString(), not a read of its stream contents.
            body = response.getBody() != null ? response.getBody().toString() : "is empty";
            reason = response.getReason() != null ? response.getReason() : "is empty";
            // A header list that is null or empty is logged as "is empty" instead of "[]".
            headers = response.getHeaders() != null && !response.getHeaders().isEmpty() ? describeResponseHeaders(response.getHeaders()) : "is empty";
        }
        if (errorResponse != null && errorResponse.getErrorDescription() != null) {
            errorDescription = errorResponse.getErrorDescription();
        }
        try {
            FirebaseCrashlytics.getInstance().log("---------- Begin Response ----------");

            FirebaseCrashlytics.getInstance().log("StatusCode:" + status);
            FirebaseCrashlytics.getInstance().log("ErrorBody:" + body);
            FirebaseCrashlytics.getInstance().log("Reason:" + reason);
            FirebaseCrashlytics.getInstance().log("Headers:" + headers);
            FirebaseCrashlytics.getInstance().log("ErrorDescription:" + errorDescription);

            FirebaseCrashlytics.getInstance().log("---------- End Response ----------");

            // The issue carries exactly one frame, so Crashlytics groups reports by this label.
            // The label is the status code for UNEXPECTED and the error name for PARSED.
            final StackTraceElement[] stack = new StackTraceElement[1];
            switch (kind) {
                case UNEXPECTED:
                    stack[0] = unexpectedServerError(status, reason);
                    break;
                case PARSED:
                    // getError() goes in as the error name, and getErrorDescription() fills the
                    // class slot. If errorResponse is null here, the resulting exception is caught
                    // below, and only the failure line is logged with no issue recorded.
                    stack[0] = parsedServerError(errorResponse.getError(), errorResponse.getErrorDescription());
                    break;
                case INTERNET_CONNECTION:
                    stack[0] = internetConnectionError();
                    break;
                case PARSE_ERROR:
                    stack[0] = parsingResponseError();
                    break;
                default:
                    break;
            }

            // Setting the stack trace replaces the frames of this logger's own call site with the
            // chosen element.
            final AssertionError issue = new AssertionError();
            issue.setStackTrace(stack);
            FirebaseCrashlytics.getInstance().recordException(issue);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("---------- Log response failed ----------");
        }
    }

    /**
     * This overload mirrors the older-client version line for line, using the okhttp3 header and
     * body helpers.
     */
    public static void logRequest(okhttp3.Interceptor.Chain chain) {
        try {
            final okhttp3.Request request = chain.request();

            FirebaseCrashlytics.getInstance().log("---------- Begin Request ----------");
            FirebaseCrashlytics.getInstance().log("URL:" + request.url());
            FirebaseCrashlytics.getInstance().log("HTTPMethod:" + request.method());
            FirebaseCrashlytics.getInstance().log("Headers:" + describeOkHttp3Headers(request.headers()));
            FirebaseCrashlytics.getInstance().log("HTTPBody:" + getOkHttp3RequestBody(request));
            FirebaseCrashlytics.getInstance().log("---------- End Request ----------");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("---------- Log request failed ----------");
        }
    }
}
