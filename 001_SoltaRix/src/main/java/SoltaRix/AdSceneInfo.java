/*
 * Mutable holder for one ad scene: name, unique key, enabled flag and extra JSON. The fields are
 * public, so direct writes and the setters change the same state, and nothing is validated.
 */
package SoltaRix;

import org.json.JSONObject;

public class AdSceneInfo
{
  public JSONObject extra;
  public String name;
  public String uniqueKey;
  public boolean enabled;
  
  public String getName()
  {
    return this.name;
  }
  
  public JSONObject getExtra()
  {
    return this.extra;
  }
  
  public boolean isEnabled()
  {
    return this.enabled;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setUniqueKey(String uniqueKey)
  {
    this.uniqueKey = uniqueKey;
  }
  
  public void setExtra(JSONObject extra)
  {
    this.extra = extra;
  }
  
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
}
