/*
 * Prefills an address form from the last order and supplies sorted state, city and locality
 * choices for it. The constructor derives two lookup maps from the state-city rows and builds the
 * state list from them. It then copies the last order's city, pin code and address lines, and
 * finds the state through the city. The city and locality lists stay null until makeCityList and
 * makeLocalityList run, and their getters sort in place on every call.
 */
package com.welleren.vcpatient.configuration.model;

import com.welleren.vcpatient.diagnostics.model.KeyValue;
import com.welleren.vcpatient.diagnostics.model.LastOrderData;
import com.welleren.vcpatient.diagnostics.model.LocalityData;
import com.welleren.vcpatient.diagnostics.model.StateCityDataItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LastServedAddress {

    private final List<KeyValue> stateList;

    private final List<StateCityDataItem> stateCityDataItemList;

    private final LastOrderData lastOrderData;

    /**
     * Maps each city id to its state id; if a city appears in several rows, the last row wins.
     */
    private final Map<Integer, Integer> cityStateIdMap;
    /**
     * Maps each state id to its state name, one entry per distinct id.
     */
    private final Map<Integer, String> stateMap;
    private Integer pinCode;

    private KeyValue stateKeyValue;
    private KeyValue cityKeyValue;
    private KeyValue localityKeyValue;

    private String addressLineOne;
    private String addressLineTwo;

    private List<KeyValue> cityList;
    private List<KeyValue> localityList;

    public LastServedAddress(LastOrderData lastOrderData, List<StateCityDataItem> stateCityDataItemList) {
        this.lastOrderData = lastOrderData;
        this.stateCityDataItemList = stateCityDataItemList;

        // Both maps must exist before makeStateList and updateAddress run, because both of those
        // read them.
        this.cityStateIdMap = makeCityStateIdMap();
        this.stateMap = makeStateMap();
        this.stateList = makeStateList();

        updateAddress();
    }

    /**
     * Builds the pairs in HashMap order, which is unspecified; getStateList later sorts them by
     * name.
     */
    private List<KeyValue> makeStateList() {
        List<KeyValue> tmpList = new ArrayList<>();
        for (Map.Entry<Integer, String> state : stateMap.entrySet()) {
            Integer key = state.getKey();
            String value = state.getValue();

            KeyValue keyValue = new KeyValue(key, value);
            tmpList.add(keyValue);
        }
        return tmpList;
    }

    /**
     * A null or empty row list gives an empty map, and so an empty state list.
     */
    private Map<Integer, String> makeStateMap() {
        Map<Integer, String> tmpMap = new HashMap<>();

        if (stateCityDataItemList != null && stateCityDataItemList.size() > 0) {
            for (StateCityDataItem item : stateCityDataItemList) {
                Integer key = item.getStateId();
                String value = item.getCenterState();
                tmpMap.put(key, value);
            }
        }
        return tmpMap;
    }

    private Map<Integer, Integer> makeCityStateIdMap() {
        Map<Integer, Integer> tmpMap = new HashMap<>();

        if (stateCityDataItemList != null && stateCityDataItemList.size() > 0) {
            for (StateCityDataItem item : stateCityDataItemList) {
                Integer key = item.getCityId();
                Integer value = item.getStateId();
                tmpMap.put(key, value);
            }
        }
        return tmpMap;
    }

    /**
     * Runs only when a last order with a city id exists. The state is found through the city: if
     * city 7 maps to state 3, the name comes from stateMap under 3. An unknown city gives a state
     * pair with a null id and a null name. The locality gets a null id because the order carries
     * only its name.
     */
    private void updateAddress() {
        if (lastOrderData != null) {
            if (lastOrderData.getCity_id() != null) {
                Integer cityID = lastOrderData.getCity_id();
                Integer stateID = cityStateIdMap.get(cityID);
                String stateName = stateMap.get(stateID);

                setStateKeyValue(new KeyValue(stateID, stateName));
                setCityKeyValue(new KeyValue(cityID, lastOrderData.getCity_name()));
                setLocalityKeyValue(new KeyValue(null, lastOrderData.getLocality_name()));

                setPinCode(lastOrderData.getPin_code());
                setAddressLineOne(lastOrderData.getAddress1());
                setAddressLineTwo(lastOrderData.getAddress2());
            }
        }
    }

    public Integer getPinCode() {
        return pinCode;
    }

    public void setPinCode(Integer pinCode) {
        this.pinCode = pinCode;
    }

    /**
     * Each accessor returns null until its pair is set, either by updateAddress or by a setter.
     */
    public Integer getStateID() {
        return stateKeyValue == null ? null : stateKeyValue.getKey();
    }

    public String getStateName() {
        return stateKeyValue == null ? null : stateKeyValue.getValue();
    }

    public Integer getCityID() {
        return cityKeyValue == null ? null : cityKeyValue.getKey();
    }

    public String getCityName() {
        return cityKeyValue == null ? null : cityKeyValue.getValue();
    }

    public Integer getLocalityID() {
        return localityKeyValue == null ? null : localityKeyValue.getKey();
    }

    public String getLocalityName() {
        return localityKeyValue == null ? null : localityKeyValue.getValue();
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public void setAddressLineOne(String addressLineOne) {
        this.addressLineOne = addressLineOne;
    }

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    public void setAddressLineTwo(String addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public void setStateKeyValue(KeyValue stateKeyValue) {
        this.stateKeyValue = stateKeyValue;
    }

    public void setCityKeyValue(KeyValue cityKeyValue) {
        this.cityKeyValue = cityKeyValue;
    }

    public void setLocalityKeyValue(KeyValue localityKeyValue) {
        this.localityKeyValue = localityKeyValue;
    }

    /**
     * Sorts the shared list in place by name and returns that same instance. Every name must be
     * non-null for compareTo.
     */
    public List<KeyValue> getStateList() {
        Collections.sort(stateList, new Comparator<KeyValue>() {
            @Override
            public int compare(KeyValue o1, KeyValue o2) {
                return o1.getValue().compareTo(o2.getValue());
            }
        });
        return stateList;
    }

    /**
     * Reads cityList, which stays null until makeCityList has run at least once.
     */
    public List<KeyValue> getCityList() {
        Collections.sort(cityList, new Comparator<KeyValue>() {
            @Override
            public int compare(KeyValue o1, KeyValue o2) {
                return o1.getValue().compareTo(o2.getValue());
            }
        });
        return cityList;
    }

    /**
     * Collects the cities whose state id equals stateId; stateId must be non-null because intValue
     * is called on it. The HashSet drops the input order until getCityList sorts the result. Later
     * calls clear and refill the same list, so references taken earlier stay current.
     */
    public void makeCityList(Integer stateId) {
        final Set<KeyValue> tmpCityList = new HashSet<>();
        for (StateCityDataItem item : stateCityDataItemList) {
            if (item.getStateId() == stateId.intValue()) {
                KeyValue keyValue = new KeyValue(item.getCityId(), item.getCenterCity());
                tmpCityList.add(keyValue);
            }
        }
        if (cityList == null) {
            cityList = new ArrayList<>(tmpCityList);
        } else {
            cityList.clear();
            cityList.addAll(tmpCityList);
        }
    }

    /**
     * Keys are 1-based positions in the input, not server ids: three localities get keys 1, 2 and
     * 3.
     */
    public void makeLocalityList(List<LocalityData> localityDataList) {
        final Set<KeyValue> tmpLocalityList = new HashSet<>();
        for (int i = 0; i < localityDataList.size(); i++) {
            Integer key = i + 1;
            String value = localityDataList.get(i).getLocality_name();
            KeyValue keyValue = new KeyValue(key, value);
            tmpLocalityList.add(keyValue);
        }

        if (localityList == null) {
            localityList = new ArrayList<>(tmpLocalityList);
        } else {
            localityList.clear();
            localityList.addAll(tmpLocalityList);
        }
    }

    /**
     * Needs makeLocalityList to run first, because localityList starts null.
     */
    public List<KeyValue> getLocalityList() {
        Collections.sort(localityList, new Comparator<KeyValue>() {
            @Override
            public int compare(KeyValue o1, KeyValue o2) {
                return o1.getValue().compareTo(o2.getValue());
            }
        });
        return localityList;
    }

}
