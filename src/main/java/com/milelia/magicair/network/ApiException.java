package com.milelia.magicair.network;

/**
 * Unchecked, so callers are not forced to catch it. Defaults when a constructor leaves them unset:
 * kind NETWORK, code 0, and empty error, description and title.
 */
public class ApiException extends RuntimeException {

  public enum Kind {
      NETWORK,
      SERVER,
      SERVER_PARSED,
  }

  private int codeResponse;

  private String error = "";

  private String errorDescription = "";

  private Kind kind = Kind.NETWORK;

  private String title = "";

  public ApiException(String str) {
      super(str);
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

  public void setError(String str) {
      this.error = str;
  }

  public void setErrorDescription(String str) {
      this.errorDescription = str;
  }

  public void setKind(Kind kind) {
      this.kind = kind;
  }

  public ApiException(String str, Kind kind, int i) {
      super(str);
      this.kind = kind;
      this.codeResponse = i;
  }

  /**
   * The first argument becomes the title, not the message. The second is the message.
   */
  public ApiException(String str, String str2, Kind kind) {
      super(str2);
      this.title = str;
      this.kind = kind;
  }

  /**
   * The message joins both parts with a newline, so "a" and "b" give "a\nb". Each part is also
   * kept on its own.
   */
  public ApiException(String str, String str2, Kind kind, int i) {
      super(str + "\n" + str2);
      this.kind = kind;
      this.codeResponse = i;
      this.error = str;
      this.errorDescription = str2;
  }

  public ApiException(String str, Throwable th) {
      super(str, th);
  }

  public ApiException(Throwable th) {
      super(th);
  }
}
