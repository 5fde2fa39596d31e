/*
 * Carries one charge option as five strings, id, title, newPrice, price and description, fixed by
 * the constructor and read back only through getters.
 */
package com.weldavia.tknew.bean;

public class ChargeBean {
    private String id;
    private String title;
    /**
     * Both prices stay strings, and nothing here parses or compares them.
     */
    private String newPrice;
    private String price;
    private String description;

    public ChargeBean(String id, String title, String newPrice, String price, String description) {
        this.id = id;
        this.title = title;
        this.newPrice = newPrice;
        this.price = price;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
