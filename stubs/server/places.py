"""Locations, schedules, menus and menu items, countries and provinces."""

import re

from state import (STATE, blank, find, locations_of, next_id, now_text, s, to_float, to_int)

OPEN_STATUSES_EXCLUDED = {"27", "29", "7"}  # delivered, cancelled, refunded


# ---- locations --------------------------------------------------------------------------------

def location_json(loc):
    orders = [o for o in STATE["orders"] if o["location_id"] == loc["id"]]
    new = [o for o in orders if o["status"] == "0"]
    ongoing = [o for o in orders if o["status"] not in OPEN_STATUSES_EXCLUDED]
    return {
        "id": loc["id"], "title": loc["title"], "address": loc["address"], "owner": loc["owner"],
        "city": loc["city"], "schedule_id": loc["schedule_id"],
        "display_status": "1" if loc["status"] == "active" else "0",
        "status": loc["status"],
        "total_ongoing_orders": str(len(ongoing)), "total_new_orders": str(len(new)),
        "proxy_access_pin": loc["proxy_access_pin"], "image": loc.get("image", ""),
    }


def locations_by_user(req):
    """POST user_id, user_type -> {"data": [location...]} of the locations the user owns."""
    rows = [location_json(loc) for loc in locations_of(req.p("user_id"))]
    return {"Code": "200", "Message": "%d locations" % len(rows), "data": rows}


def location_activate(req):
    """POST user_id, location_id, status (active | pending) -> stores the location's status."""
    loc = find("locations", req.p("location_id"))
    if loc is None or loc["owner"] != req.p("user_id"):
        return {"Code": "404", "Message": "Location not found"}
    status = req.p("status").lower()
    if status not in ("active", "pending", "inactive"):
        return {"Code": "422", "Message": "Unknown status '%s'" % req.p("status")}
    loc["status"] = status
    word = "live" if status == "active" else "offline"
    return {"Code": "200", "Message": "%s is now %s" % (loc["title"], word), "status": status}


# ---- schedules --------------------------------------------------------------------------------

DAYS = ("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
_TIME = re.compile(r"^(\d{1,2}):(\d{1,2})(?::(\d{1,2}))?\s*([ap])?\.?\s*(m\.?)?$", re.I)


def to_24h(text):
    """"02:30 PM", "14:30" or "14:30:00" -> "14:30:00"; "" stays ""; anything else -> None."""
    text = (text or "").strip()
    if not text:
        return ""
    m = _TIME.match(text)
    if not m:
        return None
    hour, minute, second = int(m.group(1)), int(m.group(2)), int(m.group(3) or 0)
    half = (m.group(4) or "").lower()
    if half:
        if not 1 <= hour <= 12:
            return None
        hour = hour % 12 + (12 if half == "p" else 0)
    if hour > 23 or minute > 59 or second > 59:
        return None
    return "%02d:%02d:%02d" % (hour, minute, second)


def schedule_json(sched):
    return {
        "id": sched["id"], "owner": sched["owner"], "name": sched["name"],
        "days": [{"id": "%s%d" % (sched["id"], i), "schedule_id": sched["id"], "day": d["day"],
                  "open": d["open"], "close": d["close"], "special": d["special"]}
                 for i, d in enumerate(sched["days"])],
    }


def schedules(req):
    action = req.p("action").lower()
    user_id = req.p("user_id")
    if action == "get":
        rows = [schedule_json(x) for x in STATE["schedules"] if x["owner"] == user_id]
        return {"Code": "200", "Message": "%d schedules" % len(rows), "data": rows}
    if action == "getbyid":
        sched = find("schedules", req.p("id"))
        if sched is None or sched["owner"] != user_id:
            return {"Code": "404", "Message": "Schedule not found"}
        return {"Code": "200", "data": schedule_json(sched)}
    if action in ("add", "edit"):
        return save_schedule(req, action, user_id)
    if action == "delete":
        sched = find("schedules", req.p("schedule_id") or req.p("id"))
        if sched is None or sched["owner"] != user_id:
            return {"Code": "404", "Message": "Schedule not found"}
        STATE["schedules"].remove(sched)
        for loc in STATE["locations"]:
            if loc["schedule_id"] == sched["id"]:
                loc["schedule_id"] = "0"
        return {"Code": "200", "Message": "Schedule deleted"}
    return {"Code": "400", "Message": "Unknown action '%s'" % req.p("action")}


def save_schedule(req, action, user_id):
    if find("users", user_id) is None:
        return {"Code": "401", "Message": "Unknown user"}
    name = req.p("schedule_name")
    if not name:
        return {"Code": "422", "Message": "schedule_name is required"}
    days = []
    for day in DAYS:
        special = req.p("special_" + day).lower() or "open"
        if special in ("close", "closed"):
            days.append({"day": day.capitalize(), "open": "00:00:00", "close": "00:00:00", "special": "closed"})
            continue
        open_, close = to_24h(req.p("open_" + day)), to_24h(req.p("close_" + day))
        if open_ is None or close is None:
            return {"Code": "422", "Message": "Times for %s must look like 02:30 PM" % day.capitalize()}
        days.append({"day": req.p(day) or day.capitalize(), "open": open_, "close": close, "special": "open"})
    if action == "add":
        sched = {"id": str(next_id(STATE["schedules"])), "owner": user_id, "name": name, "days": days}
        STATE["schedules"].append(sched)
        return {"Code": "200", "Message": "Schedule added", "data": schedule_json(sched)}
    sched = find("schedules", req.p("schedule_id"))
    if sched is None or sched["owner"] != user_id:
        return {"Code": "404", "Message": "Schedule not found"}
    sched["name"], sched["days"] = name, days
    return {"Code": "200", "Message": "Schedule edited", "data": schedule_json(sched)}


# ---- menus ------------------------------------------------------------------------------------

MENU_KEYS = ("id", "owner", "name", "description", "note", "tags", "image_url", "image_id", "lat", "long",
             "address", "city", "country_id", "province_id", "zip", "phone1", "phone2", "status",
             "has_location", "additional_fee", "allow_bill_to_room", "request_room_number",
             "date_added", "last_modified", "expiration_date")


def menu_json(menu):
    row = {k: menu.get(k) for k in MENU_KEYS}
    row["menu_type"] = menu.get("menu_type")
    row["location_id"] = ",".join(menu.get("locations", []))
    return row


def all_menus(req):
    """POST merchant_id, location_id, menu_type -> the merchant's menus at that location."""
    merchant, location, menu_type = req.p("merchant_id"), req.p("location_id"), req.p("menu_type")
    if find("users", merchant) is None:
        return {"code": 404, "message": "Unknown merchant"}
    rows = [menu_json(m) for m in STATE["menus"]
            if s(m["owner"]) == merchant
            and (not location or location in m.get("locations", []))
            and (not menu_type or s(m.get("menu_type")) == menu_type)]
    return {"code": 200, "message": "%d menus" % len(rows), "data": rows}


ITEM_KEYS = ("id", "owner", "menu", "category", "name", "description", "price", "status", "inventory",
             "date_added", "last_modified")


def menu_items(req):
    menu = find("menus", req.p("menu_id"))
    if menu is None:
        return {"success": 404, "message": "Menu not found"}
    items = [{k: i.get(k) for k in ITEM_KEYS} for i in STATE["menu_items"] if i["menu"] == menu["id"]]
    return {"success": 200, "message": "%d items" % len(items),
            "data": {"menu": {"id": menu["id"], "name": menu["name"]}, "items": items}}


def save_menu_item(req):
    """POST id, owner, menu, category, name, description, price, status -> updates (or adds) the item."""
    item = find("menu_items", req.p("id"))
    menu = find("menus", req.p("menu")) if not item else find("menus", item["menu"])
    if menu is None:
        return {"success": 404, "message": "Menu not found"}
    if not blank(req.params.get("owner")) and s(menu["owner"]) != req.p("owner"):
        return {"success": 403, "message": "This menu belongs to another merchant"}
    status = req.p("status")
    if status not in ("", "0", "1"):
        return {"success": 422, "message": "status must be 0 or 1"}
    if item is None:
        if not req.p("name"):
            return {"success": 422, "message": "name is required"}
        item = {"id": next_id(STATE["menu_items"]), "owner": menu["owner"], "menu": menu["id"],
                "category": to_int(req.p("category"), 0), "name": "", "description": "", "price": 0.0,
                "status": 1, "inventory": 0, "date_added": now_text()}
        STATE["menu_items"].append(item)
        verb = "added"
    else:
        verb = "updated"
    if req.p("name"):
        item["name"] = req.p("name")
    if "description" in req.params and req.params["description"] is not None:
        item["description"] = req.params["description"]
    if not blank(req.params.get("price")):
        item["price"] = to_float(req.p("price"), item["price"])
    if not blank(req.params.get("category")):
        item["category"] = to_int(req.p("category"), item["category"])
    if status:
        item["status"] = int(status)
    item["last_modified"] = now_text()
    state = "available" if item["status"] == 1 else "unavailable"
    return {"success": 200, "message": "%s %s, now %s" % (item["name"], verb, state),
            "data": {k: item.get(k) for k in ITEM_KEYS}}


def save_menu(req):
    """POST id, owner, name, note, tags, description, lat, long, address, city, country_id,
    province_id, zip, phone1, phone2, status -> stores the menu's details."""
    menu = find("menus", req.p("id"))
    if menu is None:
        return {"success": 0, "Message": "Menu not found"}
    if not blank(req.params.get("owner")) and s(menu["owner"]) != req.p("owner"):
        return {"success": 0, "Message": "This menu belongs to another merchant"}
    country = None if blank(req.params.get("country_id")) else to_int(req.p("country_id"), -1)
    province = None if blank(req.params.get("province_id")) else to_int(req.p("province_id"), -1)
    if country and not any(c["country_id"] == country for c in STATE["countries"]):
        return {"success": 0, "Message": "Unknown country"}
    if province and not any(p["province_id"] == province for p in STATE["provinces"]):
        return {"success": 0, "Message": "Unknown province"}
    for key in ("name", "note", "tags", "description", "address", "city", "zip", "phone1", "phone2"):
        if key in req.params:
            menu[key] = req.params[key] if req.params[key] is not None else ""
    lat = None if blank(req.params.get("lat")) else to_float(req.p("lat"), None)
    lng = None if blank(req.params.get("long")) else to_float(req.p("long"), None)
    if "lat" in req.params:
        menu["lat"] = lat
    if "long" in req.params:
        menu["long"] = lng
    menu["has_location"] = 1 if menu.get("lat") is not None and menu.get("long") is not None else 0
    if "country_id" in req.params:
        menu["country_id"] = country
    if "province_id" in req.params:
        menu["province_id"] = province
    if not blank(req.params.get("status")):
        menu["status"] = to_int(req.p("status"), menu["status"])
    menu["last_modified"] = now_text()
    return {"success": 1, "message": "Menu updated", "data": menu_json(menu)}


# ---- countries / provinces (GET) --------------------------------------------------------------

def countries(req):
    return {"countries": STATE["countries"]}


def provinces(req):
    country = req.p("country_id")
    rows = [p for p in STATE["provinces"] if not country or s(p["country_id"]) == country]
    return {"provinces": rows}
