/*
 * Holds a base address, a trigger type and trigger and reset frequencies; the no-argument
 * constructor leaves all four at zero, and getTimConfig and configureTIM exchange this struct.
 */
package soldaZa;

/**
 *	Generated from IDL struct "TimConfig"
 */

public final class TimConfig
	implements org.omg.CORBA.portable.IDLEntity
{
	public int baseAddress = 0;
	public int triggerType = 0;
	public float trigFrequency = 0.0f;
	public float resetFrequency = 0.0f;

	public TimConfig ()
	{
	}

	public TimConfig (int baseAddress, int triggerType, float trigFrequency, float resetFrequency)
	{
		this.baseAddress = baseAddress;
		this.triggerType = triggerType;
		this.trigFrequency = trigFrequency;
		this.resetFrequency = resetFrequency;
	}
}
