/*
 * Mutable holder for the timings, request details and outcome of one network transaction, read and
 * written through plain getters and setters that do no validation, and summed up on one line by
 * toString.
 */
package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

public class TransactionInfo
{
  /**
   * The four timings start at 0 and httpMethod and errorMessage at empty strings; actionName,
   * pageUrl and tags start as null, the booleans false and the other ints 0.
   */
  private int dnsTime = 0;
  private int connectTime = 0;
  private int requestTime = 0;
  private int responseTime = 0;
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
   * Sets only the first three timings; responseTime, statusCode and every other field keep their
   * defaults.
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
    return dnsTime;
  }

  public void setDnsTime(int value)
  {
    this.dnsTime = value;
  }

  public int getConnectTime()
  {
    return connectTime;
  }

  public void setConnectTime(int value)
  {
    this.connectTime = value;
  }

  public int getRequestTime()
  {
    return requestTime;
  }

  public void setRequestTime(int value)
  {
    this.requestTime = value;
  }

  public int getResponseTime()
  {
    return responseTime;
  }

  public void setResponseTime(int value)
  {
    this.responseTime = value;
  }

  public String getHttpMethod()
  {
    return httpMethod;
  }

  public void setHttpMethod(String value)
  {
    this.httpMethod = value;
  }

  public String getActionName()
  {
    return actionName;
  }

  public void setActionName(String value)
  {
    this.actionName = value;
  }

  public String getPageUrl()
  {
    return pageUrl;
  }

  public void setPageUrl(String value)
  {
    this.pageUrl = value;
  }

  public boolean isSuccess()
  {
    return success;
  }

  public void setSuccess(boolean value)
  {
    this.success = value;
  }

  public boolean isCached()
  {
    return cached;
  }

  public void setCached(boolean value)
  {
    this.cached = value;
  }

  public int getStatusCode()
  {
    return statusCode;
  }

  public void setStatusCode(int value)
  {
    this.statusCode = value;
  }

  public int getBytesRead()
  {
    return bytesRead;
  }

  public void setBytesRead(int value)
  {
    this.bytesRead = value;
  }

  public int getRetryCount()
  {
    return retryCount;
  }

  public void setRetryCount(int value)
  {
    this.retryCount = value;
  }

  public String getErrorMessage()
  {
    return errorMessage;
  }

  public void setErrorMessage(String value)
  {
    this.errorMessage = value;
  }

  public String[] getTags()
  {
    return tags;
  }

  /**
   * Stores the caller's array itself, so later changes to that array show through getTags.
   */
  public void setTags(String[] values)
  {
    this.tags = values;
  }

  @Override
  public String toString()
  {
    // actionName and tags are left out. A default object prints as TransactionInfo{ null,
    // status=0, dns=0, connect=0, request=0, response=0, bytes=0, success=false, cached=false,
    // retries=0, error=}, with the empty method before null pageUrl.
    return "TransactionInfo{" + httpMethod + " " + pageUrl + ", status=" + statusCode + ", dns=" + dnsTime
      + ", connect=" + connectTime + ", request=" + requestTime + ", response=" + responseTime + ", bytes=" + bytesRead
      + ", success=" + success + ", cached=" + cached + ", retries=" + retryCount + ", error=" + errorMessage + "}";
  }
}
