/*
 * Mutable bean for one station: name, address, coordinates, image, two identifiers, status, type
 * and a distance string. Every field has a getter and setter except distance, which can only be
 * set.
 */
package com.dormedor.hbevcg.map;

public class StationInfo {
    private String name;
    /**
     * Coordinates are 0.0 until set.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Distance is text, not a number, and starts as "0" rather than null.
     */
    private String distance = "0";
    private String image;
    /**
     * stano and stationId are separate string identifiers, both null until set.
     */
    private String stano;
    private String stationId;
    /**
     * Status and type are strings that start as "0", so their getters return non-null until a
     * setter stores null.
     */
    private String status = "0", type = "0";

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStano() {
        return stano;
    }

    public void setStano(String stano) {
        this.stano = stano;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }
}
