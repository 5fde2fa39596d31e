/*
 * Bundles six strings, name, oaid, channel, brand, manu and version, into one object that the
 * constructor fills and that is only read afterwards.
 */
package com.weldavia.tknew.bean;

public class MemberBean {
    private String name;
    private String oaid;
    private String channel;
    private String brand;
    private String manu;
    private String version;

    /**
     * All six parameters are strings, so passing them in the wrong order still compiles and only
     * shows up as swapped values.
     */
    public MemberBean(String name, String oaid, String channel, String brand, String manu, String version) {
        this.name = name;
        this.oaid = oaid;
        this.channel = channel;
        this.brand = brand;
        this.manu = manu;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getOaid() {
        return oaid;
    }

    public String getChannel() {
        return channel;
    }

    public String getBrand() {
        return brand;
    }

    public String getManu() {
        return manu;
    }

    public String getVersion() {
        return version;
    }
}
