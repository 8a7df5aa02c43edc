/*
 * Declares the operations of the configuration server object that doAll and test_client reach
 * through a narrowed Configuration reference. Hardware is addressed as a hierarchy of partition,
 * crate, ROD and MUR numbers, with modules named by strings, and the list calls walk down that
 * hierarchy one level at a time. The translate calls convert a MUR id and channel number to and
 * from other coordinate sets, handing results back through CORBA holder objects whose value fields
 * the call fills. Every operation except isDummyCrate declares ConfigurationException.
 */
package soldaZa;

/**
 *	Generated from IDL interface "Configuration"
 */

public interface ConfigurationOperations
	extends ipc.servantOperations
{
/* operations  */
	int[] listPartitions()
		throws ConfigurationException;
	/**
	 * Takes one partition number from listPartitions; doAll passes each crate it returns, together
	 * with that partition, to listRodsInCrate.
	 */
	int[] listCratesInPartition(int partition)
		throws ConfigurationException;
	/**
	 * Declares no ConfigurationException, so callers need no catch for it and any failure reaches
	 * them as an unchecked exception.
	 */
	boolean isDummyCrate(int partition, int crate)
		;
	int[] listRodsInCrate(int partition, int crate)
		throws ConfigurationException;
	int[] listMURSInRod(int partition, int crate, int rod)
		throws ConfigurationException;
	/**
	 * Takes only the partition and MUR id, not the crate or ROD, so a MUR id from listMURSInRod is
	 * enough to list that MUR's modules by name.
	 */
	String[] listModulesInMUR(int partition, int mur)
		throws ConfigurationException;
	String[] listRModulesInMUR(int partition, int mur)
		throws ConfigurationException;
	String[] listAllModules()
		throws ConfigurationException;
	String[] listUnusedModules()
		throws ConfigurationException;
	/**
	 * configureModuleFromStructure takes the same module name and ABCDModule type, and
	 * printModuleConfig takes the structure alone.
	 */
	ABCDModule getModuleConfig(String name)
		throws ConfigurationException;
	/**
	 * getModuleGroup and setModuleGroup exchange the group as a short, keyed by module name.
	 */
	short getModuleGroup(String name)
		throws ConfigurationException;
	void setModuleGroup(String name, short group)
		throws ConfigurationException;
	/**
	 * getRodConfig and configureROD share the partition, crate and rod key and the RodConfig
	 * struct, whose slaves array RodConfigHelper marshals as a sequence.
	 */
	RodConfig getRodConfig(int partition, int crate, int rod)
		throws ConfigurationException;
	SlaveConfig getDefaultSlaveConfig(byte slaveType)
		throws ConfigurationException;
	TimConfig getTimConfig(int partition, int crate)
		throws ConfigurationException;
	/**
	 * Returns one ROD's fibre mappings as a byte array, while setFibreMapping changes a single
	 * entry addressed by slave and channel.
	 */
	byte[] getFibreMappings(int partition, int crate, int rod)
		throws ConfigurationException;
	void setFibreMapping(int partition, int crate, int rod, int slave, int channel, int didaddr, int fibremap)
		throws ConfigurationException;
	BOCChannelConfig getBOCConfig(int partition, int crate, int rod, int fibre)
		throws ConfigurationException;
	BOCGlobalConfig getBOCGlobalConfig(int partition, int crate, int rod)
		throws ConfigurationException;
	void printModuleConfig(ABCDModule moduleconf)
		throws ConfigurationException;
	MURType getMURType(int mur)
		throws ConfigurationException;
	int getFreeMurId()
		throws ConfigurationException;
	/**
	 * Each translateTo call takes a MUR id and channel number and fills the holders passed in; the
	 * caller supplies fresh holders and reads their value fields afterwards, as doAll does with
	 * translateToBarrel.
	 */
	void translateToROD(int murId, int channelNo, org.omg.CORBA.IntHolder crate, org.omg.CORBA.IntHolder rod, org.omg.CORBA.IntHolder slave, org.omg.CORBA.IntHolder fibre)
		throws ConfigurationException;
	void translateToRROD(int murId, int channelNo, org.omg.CORBA.IntHolder crate, org.omg.CORBA.IntHolder rod, org.omg.CORBA.IntHolder slave, org.omg.CORBA.IntHolder fibre)
		throws ConfigurationException;
	void translateToSN(int murId, int channelNo, org.omg.CORBA.StringHolder sn)
		throws ConfigurationException;
	/**
	 * The RMUR pair differs from the others: both calls take rod_sn, swap mur_key and slot between
	 * input and output, and both return cnumb.
	 */
	void translateToRMUR(int rod_sn, int mur_key, org.omg.CORBA.IntHolder slot, org.omg.CORBA.IntHolder cnumb)
		throws ConfigurationException;
	void translateToBarrel(int murId, int channelNo, org.omg.CORBA.IntHolder ec, org.omg.CORBA.IntHolder barrel, org.omg.CORBA.IntHolder module)
		throws ConfigurationException;
	void translateToEndcap(int murId, int channelNo, org.omg.CORBA.IntHolder ec, org.omg.CORBA.IntHolder endcap, org.omg.CORBA.IntHolder module)
		throws ConfigurationException;
	void translateToPowerSupply(int murId, int channelNo, org.omg.CORBA.IntHolder nnbnr, org.omg.CORBA.IntHolder nchan, org.omg.CORBA.IntHolder offset)
		throws ConfigurationException;
	/**
	 * Apart from the RMUR pair, each translateFrom call takes as inputs exactly the outputs of the
	 * matching translateTo call and returns murId and channelNo through holders; translateFromSN,
	 * for example, turns a module name into the pair doAll passes to translateToBarrel.
	 */
	void translateFromROD(int crate, int rod, int slave, int fibre, org.omg.CORBA.IntHolder murId, org.omg.CORBA.IntHolder channelNo)
		throws ConfigurationException;
	void translateFromRROD(int crate, int rod, int slave, int fibre, org.omg.CORBA.IntHolder murId, org.omg.CORBA.IntHolder channelNo)
		throws ConfigurationException;
	void translateFromSN(String sn, org.omg.CORBA.IntHolder murId, org.omg.CORBA.IntHolder channelNo)
		throws ConfigurationException;
	void translateFromRMUR(int rod_sn, int slot, org.omg.CORBA.IntHolder mur_key, org.omg.CORBA.IntHolder cnumb)
		throws ConfigurationException;
	void translateFromBarrel(int ec, int barrel, int module, org.omg.CORBA.IntHolder murId, org.omg.CORBA.IntHolder channelNo)
		throws ConfigurationException;
	void translateFromEndcap(int ec, int endcap, int module, org.omg.CORBA.IntHolder murId, org.omg.CORBA.IntHolder channelNo)
		throws ConfigurationException;
	void translateFromPowerSupply(int nnbnr, int nchan, int offset, org.omg.CORBA.IntHolder murId, org.omg.CORBA.IntHolder channelNo)
		throws ConfigurationException;
	/**
	 * The configure calls send a full structure for one addressed item, using the same key
	 * arguments and struct types as the matching get calls.
	 */
	void configureModuleFromStructure(String name, ABCDModule abcd)
		throws ConfigurationException;
	void configureModuleFromFile(String abcdAccessFile)
		throws ConfigurationException;
	void configureROD(int partition, int crate, int rod, RodConfig rodconf)
		throws ConfigurationException;
	void configureTIM(int partition, int crate, TimConfig timconf)
		throws ConfigurationException;
	void configureBOC(int partition, int crate, int rod, BOCGlobalConfig bocconf)
		throws ConfigurationException;
	void clearAll()
		throws ConfigurationException;
	void namePartition(int partition, String name)
		throws ConfigurationException;
	/**
	 * Each map call links a MUR id to a location, and the matching unmap call takes only the MUR
	 * id, except unmapPowerChannel, keyed by nnbnr and nchan, and unmapModuleMUR, keyed by MUR id
	 * and slot.
	 */
	void mapRODMUR(int partition, int crate, int rod, int slot, int murId)
		throws ConfigurationException;
	void unmapRODMUR(int murId)
		throws ConfigurationException;
	void mapBarrelMUR(int ec, int barrel, int module, int murId)
		throws ConfigurationException;
	void unmapBarrelMUR(int murId)
		throws ConfigurationException;
	void mapEndcapMUR(int ec, int endcap, int module, int murId)
		throws ConfigurationException;
	void unmapEndcapMUR(int murId)
		throws ConfigurationException;
	void mapPowerChannel(int nnbnr, int nchan, int offset, int sens, int murId)
		throws ConfigurationException;
	void unmapPowerChannel(int nnbnr, int nchan)
		throws ConfigurationException;
	void mapModuleMUR(int partition, int crate, int murId, int slot, String sn)
		throws ConfigurationException;
	void unmapModuleMUR(int murId, int slot)
		throws ConfigurationException;
	/**
	 * getMapMURROD and getMapRODMUR look up the ROD mapping in opposite directions, each returning
	 * its answer through holders.
	 */
	void getMapMURROD(int murId, org.omg.CORBA.IntHolder partition, org.omg.CORBA.IntHolder crate, org.omg.CORBA.IntHolder rod, org.omg.CORBA.IntHolder slave)
		throws ConfigurationException;
	void getMapRODMUR(int partition, int crate, int rod, int slave, org.omg.CORBA.IntHolder murId)
		throws ConfigurationException;
	/**
	 * Returns the MUR's type directly and its ec, barrel and module numbers through the three
	 * holders.
	 */
	MURType getMapMURPhysical(int murId, org.omg.CORBA.IntHolder ec, org.omg.CORBA.IntHolder barrel, org.omg.CORBA.IntHolder module)
		throws ConfigurationException;
	void swapMURNames(int mNtest, int murId)
		throws ConfigurationException;
	/**
	 * Each modify call has a get call that takes the same key arguments without the value and
	 * returns a float.
	 */
	void modifyDefaultPowerParam(String group, String name, String did, float value)
		throws ConfigurationException;
	void modifyHVCardParam(int channelNo, int offset, String name, String did, float value)
		throws ConfigurationException;
	void modifyLVCardParam(int channelNo, int offset, String name, String did, float value)
		throws ConfigurationException;
	void modifyPowerParam(int channelNo, int offset, String group, String name, String did, float value)
		throws ConfigurationException;
	void modifyPowerParamCC(int channelNo, int sens, String group, String name, String did, float value)
		throws ConfigurationException;
	float getDefaultPowerParam(String group, String name, String did)
		throws ConfigurationException;
	float getHVCardParam(int channelNo, int offset, String name, String did)
		throws ConfigurationException;
	float getLVCardParam(int channelNo, int offset, String name, String did)
		throws ConfigurationException;
	float getPowerParam(int channelNo, int offset, String group, String name, String did)
		throws ConfigurationException;
	float getPowerParamCC(int channelNo, int sens, String group, String name, String did)
		throws ConfigurationException;
	/**
	 * These four list calls take no arguments and return parameter names as strings.
	 */
	String[] listDefaultPowerParams()
		throws ConfigurationException;
	String[] listDCSChannelParams()
		throws ConfigurationException;
	String[] listDCSCardParams()
		throws ConfigurationException;
	String[] listDCSCrateParams()
		throws ConfigurationException;
	void configureBOCChannel(int partition, int crate, BOCChannelConfig boc)
		throws ConfigurationException;
	/**
	 * loadConfiguration and saveConfiguration take a file name, and saveModuleConfiguration takes
	 * a module name and a file name.
	 */
	void loadConfiguration(String filename)
		throws ConfigurationException;
	void saveConfiguration(String filename)
		throws ConfigurationException;
	void saveModuleConfiguration(String name, String filename)
		throws ConfigurationException;
	String getModuleConfigurationString(String abcd, ABCDModule config)
		throws ConfigurationException;
	void writePowerSupplyConfiguration(String filename)
		throws ConfigurationException;
}
