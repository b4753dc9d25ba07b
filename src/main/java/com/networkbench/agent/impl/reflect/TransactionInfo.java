package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

/**
 * Mutable holder for one transaction's timings and outcome.
 */
public class TransactionInfo
{
  /**
   * The int fields start at 0, and httpMethod and errorMessage start as empty strings. actionName,
   * tags and pageUrl start as null.
   */
  private int dnsTime = 0;
  private int connectTime = 0;
  private int requestTime = 0;
  private int httpMethod2 = 0;
  private String httpMethod = "";
  private String errorMessage = "";
  private String actionName;
  private String[] tags;
  private String pageUrl;
  private boolean success;
  private boolean cached;
  private int statusCode;
  private int bytesRead;
  private int retryCount;

  static
  {
    ELibrary.getLibrary().i1("MTkyMg==");
  }

  public TransactionInfo()
  {
  }

  /**
   * Only the three timings are taken from the caller. httpMethod and errorMessage are reset to
   * empty strings, and everything else keeps its default.
   */
  public TransactionInfo(int dnsTime, int connectTime, int requestTime)
  {
    this.dnsTime = dnsTime;
    this.connectTime = connectTime;
    this.requestTime = requestTime;
    this.httpMethod = "";
    this.errorMessage = "";
  }

  public int getDnsTime()
  {
    return 0;
  }

  public void setDnsTime(int value)
  {
  }

  public int getConnectTime()
  {
    return 0;
  }

  public void setConnectTime(int value)
  {
  }

  public int getRequestTime()
  {
    return 0;
  }

  public void setRequestTime(int value)
  {
  }

  public int getResponseTime()
  {
    return 0;
  }

  public void setResponseTime(int value)
  {
  }

  public String getHttpMethod()
  {
    return null;
  }

  public void setHttpMethod(String value)
  {
  }

  public String getActionName()
  {
    return null;
  }

  public void setActionName(String value)
  {
  }

  public String getPageUrl()
  {
    return null;
  }

  public void setPageUrl(String value)
  {
  }

  public boolean isSuccess()
  {
    return false;
  }

  public void setSuccess(boolean value)
  {
  }

  public boolean isCached()
  {
    return false;
  }

  public void setCached(boolean value)
  {
  }

  public int getStatusCode()
  {
    return 0;
  }

  public void setStatusCode(int value)
  {
  }

  public int getBytesRead()
  {
    return 0;
  }

  public void setBytesRead(int value)
  {
  }

  public int getRetryCount()
  {
    return 0;
  }

  public void setRetryCount(int value)
  {
  }

  public String getErrorMessage()
  {
    return null;
  }

  public void setErrorMessage(String value)
  {
  }

  public String[] getTags()
  {
    return null;
  }

  public void setTags(String[] values)
  {
  }

  @Override
  public String toString()
  {
    return null;
  }
}
