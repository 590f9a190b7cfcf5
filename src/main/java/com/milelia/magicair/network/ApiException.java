/*
 * Runtime exception for API failures that records whether the failure was network-level or
 * server-level, along with a response code, error fields and a title. Each constructor fills a
 * different subset of these and leaves the rest at their defaults: NETWORK, 0 and empty strings.
 */
package com.milelia.magicair.network;

public class ApiException extends RuntimeException {

  public enum Kind {
      NETWORK,
      SERVER,
      SERVER_PARSED,
  }

  private int codeResponse;

  private String error = "";

  private String errorDescription = "";

  /**
   * Defaults to NETWORK, so the message-only and cause-only constructors report a network failure
   * unless setKind is called afterwards.
   */
  private Kind kind = Kind.NETWORK;

  private String title = "";

  public ApiException(String message) {
      super(message);
  }

  public int getCodeResponse() {
      return this.codeResponse;
  }

  public String getError() {
      return this.error;
  }

  public String getErrorDescription() {
      return this.errorDescription;
  }

  public Kind getKind() {
      return this.kind;
  }

  public String getTitle() {
      return this.title;
  }

  /**
   * Error fields can be set after construction, for example once a server reply has been parsed.
   */
  public void setError(String error) {
      this.error = error;
  }

  public void setErrorDescription(String errorDescription) {
      this.errorDescription = errorDescription;
  }

  public void setKind(Kind kind) {
      this.kind = kind;
  }

  public ApiException(String message, Kind kind, int codeResponse) {
      super(message);
      this.kind = kind;
      this.codeResponse = codeResponse;
  }

  public ApiException(String title, String message, Kind kind) {
      super(message);
      this.title = title;
      this.kind = kind;
  }

  public ApiException(String error, String errorDescription, Kind kind, int codeResponse) {
      // The message joins both parts with a newline, so error "a" and description "b" give the
      // message "a\nb".
      super(error + "\n" + errorDescription);
      this.kind = kind;
      this.codeResponse = codeResponse;
      this.error = error;
      this.errorDescription = errorDescription;
  }

  public ApiException(String message, Throwable cause) {
      super(message, cause);
  }

  public ApiException(Throwable cause) {
      super(cause);
  }
}
