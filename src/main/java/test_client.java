/*
 * Looks up SCTConfigurationServer in partition SCT, narrows it to Configuration and lists the
 * modules of MUR 1 in partition 0. A null lookup ends the program early and a
 * ConfigurationException is reported, while CORBA system exceptions from the lookup or the call
 * are not caught and end main.
 */
import ipc.Partition;

import soldaZa.Configuration;
import soldaZa.ConfigurationException;
import soldaZa.ConfigurationHelper;

public class test_client
{
   public static void main(String[] args)
   {
	Partition part = new Partition("SCT");
      	org.omg.CORBA.Object obj = 
                        part.lookup(soldaZa.Configuration.class ,"SCTConfigurationServer");
        if (obj == null)
        {
           System.out.println ("Object not found: SCTConfigurationServer");
           return;
        }
      
     Configuration api = ConfigurationHelper.narrow(obj);
     System.out.println("Found configuration");
     try
     {
        // Only element 0 is printed; an empty list is reported instead.
        String modules[] = api.listModulesInMUR(0,1);
        if (modules.length == 0) System.out.println("No modules in MUR 1");
        else System.out.println(modules[0]);
     }
     catch (ConfigurationException e)
     {
        System.out.println("Got exception");
     }
  
   }

}
