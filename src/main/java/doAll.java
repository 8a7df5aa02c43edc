/*
 * Connects to the partition named SCT, looks up the SCTConfigurationServer object there and
 * narrows it to a Configuration reference, then prints the hardware tree that reference reports.
 * The walk nests five levels deep: partitions, their crates, each crate's RODs, each ROD's MURs
 * and each MUR's module names. Each module name is turned into a MUR id and channel with
 * translateFromSN, and that pair is turned into barrel coordinates with translateToBarrel. A
 * lookup failure stops the program before the walk starts, and a ConfigurationException stops the
 * walk wherever it occurs.
 */
import ipc.Partition;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;

import soldaZa.Configuration;
import soldaZa.ConfigurationException;
import soldaZa.ConfigurationHelper;

public class doAll
{
  public static void main(java.lang.String[] args)
  {
     System.out.println("Trying to get partition SCT");
     Partition sct = new Partition("SCT");
     if (sct==null) System.out.println("failed to get partition SCT");
     else System.out.println("(probably) succeded in getting partition SCT");
     System.out.println("Finished trying to get partition SCT");
	// Get the configuration server object.
     Configuration api = null;
     try
     {
      	org.omg.CORBA.Object obj = 
                        sct.lookup(soldaZa.Configuration.class ,"SCTConfigurationServer");
        if (obj == null)System.out.println ("Object not found: SCTConfigurationServer");
        else System.out.println("Object SCTConfigurationServer (probably) found.");
        api = ConfigurationHelper.narrow(obj);
     }
     catch (BAD_PARAM e)
     {
        // BAD_PARAM and COMM_FAILURE are subclasses of Exception, so their handlers must come
        // before the general one or Java rejects them as unreachable.
        System.err.println("Couldn't get api object: " + e);
     }
     catch (COMM_FAILURE e)
     {
        System.err.println("CORBA communications error: " + e);
     }
     catch (Exception e) {System.err.println("Other error" + e);}
    // api is still null whenever one of the three handlers ran, so this check is the one exit for
    // lookup failures.
    if (api == null)
    {
      System.err.println("Error (check configuration server)");
      return;
    }
    else System.out.println("Found configuration");
      // Now get structure
     try
     {
       // The single try covers every loop, so a ConfigurationException from any call ends the
       // whole walk: if the second crate's listRodsInCrate throws, no later crate or partition is
       // printed.
       int partitions[] = api.listPartitions();
       for(int partCount = 0; partCount<partitions.length; partCount++)
       {
         System.out.println("Partition "+partCount + " " + partitions[partCount]);
	 int crates[] = api.listCratesInPartition(partitions[partCount]);
         for(int crateCount = 0; crateCount<crates.length; crateCount++)
         {
           System.out.println("Crate "+ crateCount + " " + crates[crateCount]);
	   int rods[] = api.listRodsInCrate(partitions[partCount],crates[crateCount]);
           for(int rodCount = 0; rodCount < rods.length; rodCount++)
           {
             System.out.println("Rod "+ rodCount + " " + rods[rodCount]);
             int murs[] = api.listMURSInRod(partitions[partCount], crates[crateCount], rods[rodCount]);
             for(int murCount=0; murCount< murs.length; murCount++)
             {
               System.out.println("MUR "+murCount+" "+murs[murCount]);
               String modules[] = api.listModulesInMUR(partitions[partCount], murs[murCount]);
               for(int moduleCount = 0; moduleCount<modules.length; moduleCount++)
               {
                 System.out.println("Module "+moduleCount+" "+modules[moduleCount]);
                 // translate to barrel
                 IntHolder mur = new IntHolder();
                 IntHolder channel = new IntHolder();
                 // translateFromSN fills mur and channel, and their value fields then feed
                 // translateToBarrel, whose three holders come back filled for printing.
                 api.translateFromSN(modules[moduleCount],mur,channel);
                 IntHolder barrel = new IntHolder();
	         IntHolder row = new IntHolder();
	         IntHolder number = new IntHolder();
                 api.translateToBarrel(mur.value,channel.value,barrel,row,number);
                 System.out.println("Barrel "+barrel.value+ " Row " + row.value + " Number " + number.value);
               }
             }
           }
         }
       }
     }
     catch (ConfigurationException e)
     {
       System.out.println("Java caught an exception!");
     }
     return;
  }



}
