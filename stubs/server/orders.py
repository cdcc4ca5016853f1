"""Orders (lists, status changes), drivers and proxies."""

from state import (STATE, find, find_user_by_email, locations_of, money, now_text, s, to_float,
                   to_int)

# MenuOrderStatus codes: NEW 0, PROCESSING 22, READY_FOR_PICKUP 23, CUSTOMER_ALERT 24, DISPATCHED 25,
# PICKED_UP 26, READY_FOR_DELIVERY 6, DELIVERED 27, CANCELLED 29, REFUND 7, ACCEPTED_BY_DRIVER 32.
STATUSES = {"0", "22", "23", "24", "25", "26", "6", "27", "29", "7", "32"}
CLOSED = {"27", "29", "7"}
TAX_RATE = 0.13
ADMIN_FEE_RATE = 0.10

# which tracking flag/time a status sets
TRACKING = {"22": ("confirmed", "confirm_time"), "23": ("prepare", "prepare_time"),
            "6": ("prepare", "prepare_time"), "24": ("alert_customer", "alert_time"),
            "25": ("assign", "assign_time"), "32": ("assign", "assign_time"), "26": ("on_way", "onway_time"),
            "27": ("completed", "completed_time"), "29": ("canceled", "cancel_time")}

_STEPS = ("confirmed", "prepare", "alert_customer", "assign", "on_way", "completed")
IMPLIED = {"22": _STEPS[:1], "23": _STEPS[:2], "6": _STEPS[:2], "24": _STEPS[:3], "25": _STEPS[:4],
           "32": _STEPS[:4], "26": _STEPS[:5], "27": _STEPS, "29": ("canceled",)}


def driver_json(driver):
    if driver is None:
        return {}
    return {k: driver.get(k, "") for k in
            ("id", "name", "model", "vehicle_number", "photo", "phone", "mobile_number", "road_status",
             "location_id", "status")}


def totals(order):
    sub = 0.0
    for item in order["items"]:
        sub += to_float(item["qty"]) * to_float(item["unit_price"])
        for group in item.get("subitems", []):
            for sub_item in group.get("subitem", []):
                sub += to_float(sub_item["qty"]) * to_float(sub_item["price"])
    coupon = to_float((order.get("coupon") or {}).get("coupon_value"))
    tax = round(max(sub - coupon, 0) * TAX_RATE, 2)
    total = max(sub - coupon, 0) + tax + to_float(order.get("delivery_charge")) + to_float(order.get("tip_amount"))
    admin = round(sub * ADMIN_FEE_RATE, 2)
    return sub, tax, total, admin


def tracking_json(order):
    track = {"id": order["id"], "order_id": order["id"], "driver_id": s(order.get("driver_id")),
             "drop_address": order.get("drop_address", ""), "drop_coordinate": order.get("drop_coordinate", ""),
             "charge_id": "", "payment_status": "paid" if order.get("payment_method") != "cod" else "pending",
             "payment_error_message": ""}
    for flag, when in TRACKING.values():
        track[flag] = "0"
        track[when] = ""
    for flag in IMPLIED.get(order["status"], ()):  # steps a seeded order has already passed
        if order["picked_or_deliverd"] == "1" or flag not in ("assign", "on_way"):
            track[flag] = "1"
    track.update(order.get("tracking", {}))
    return track


def order_json(order):
    """An order in the shape of orders.models.MenuOrder (every value the code requires is present)."""
    loc = find("locations", order["location_id"]) or {}
    customer = find("customers", order["customer_id"]) or {}
    sub, tax, total, admin = totals(order)
    card = order.get("credit_card") or {"id": "", "creditcardtype": "", "last4": ""}
    coupon = order.get("coupon")
    return {
        "id": order["id"], "menu_id": s(order.get("menu_id")), "status": order["status"],
        "date_ordered": order["date_ordered"], "delivery_date": order["delivery_date"],
        "delivery_time": order["delivery_time"], "date_delivered": order.get("date_delivered", ""),
        "qr_code": order["id"], "schedule": order.get("schedule", "0"),
        "picked_or_deliverd": order["picked_or_deliverd"], "payment_method": order["payment_method"],
        "payment_status": "paid" if order["payment_method"] != "cod" else "pending",
        "payment_id": card["id"], "cc_last_4_digit": card["last4"], "cc_expiry": "",
        "credit_card": card,
        "sub_total": money(sub), "tax": tax, "delivery_charge": money(to_float(order.get("delivery_charge"))),
        "tip_amount": money(to_float(order.get("tip_amount"))), "total_amount": money(total),
        "service_fee": "0.00", "additional_fee": "0.00", "admin_fee": money(admin),
        "my_earning": money(total - admin), "driver_commision": "0.00", "owner_commision": "0.00",
        "driver_payout_id": "", "owner_payout_id": "", "driver_payout": "0.00", "owner_payout": "0.00",
        "coupon_data": dict(coupon) if coupon else {},
        "buyer_note": order.get("buyer_note", ""), "note": order.get("note", ""),
        "bill_to_room": "0", "room_number": "", "timezone": "America/Toronto",
        "ave_time": order.get("ave_time", ""), "reason": order.get("reason", ""),
        "verified": order.get("verified", "0"), "proxy_id": order.get("proxy_id", ""),
        "proxy_verified": order.get("proxy_verified", "0"),
        "food_bank_id": order.get("food_bank_id", ""), "family_members_number": order.get("family_members_number", ""),
        "user_information": {k: customer.get(k, "") for k in ("id", "first_name", "last_name", "phone", "email", "photo")},
        "order_tracking": tracking_json(order),
        "Driver_Detail": driver_json(find("drivers", order.get("driver_id"))),
        "location_clicked": {"location_id": loc.get("id", ""), "location_name": loc.get("title", ""),
                             "address": loc.get("address", ""), "city": loc.get("city", ""),
                             "food_bank_field_name": loc.get("food_bank_field_name", ""),
                             "family_members_Field": loc.get("family_members_Field", "")},
        "items": [{"item_id": i.get("item_id", ""), "name": i["name"], "qty": i["qty"], "unit_price": i["unit_price"],
                   "subitems": [{"group": g["group"],
                                 "subitem": [{"sid": x.get("sid", ""), "name": x["name"], "qty": x["qty"],
                                              "price": x["price"]} for x in g.get("subitem", [])]}
                                for g in i.get("subitems", [])]}
                  for i in order["items"]],
    }


def list_orders(req):
    """room_service_orders.php / room_service_locations_orders.php.

    Query (or form): vendor_id, location_id, orderType (1 open, 2 completed), schedule=1 (scheduled
    only), page, size; the LocationOrdersActivity form sends vendor_id, user_id (the signed-in merchant, as vendor_id), status.
    """
    vendor, location = req.p("vendor_id"), req.p("location_id")
    order_type, scheduled = req.p("orderType"), req.p("schedule") == "1"
    status = req.p("status")
    ids = {loc["id"] for loc in locations_of(vendor)}
    if location and location != "0":  # the locations list's "Show All" row sends 0
        ids &= {location}
    rows = [o for o in STATE["orders"] if o["location_id"] in ids]
    if status:
        rows = [o for o in rows if o["status"] == status]
    open_rows = [o for o in rows if o["status"] not in CLOSED]
    schedule_total = sum(1 for o in open_rows if o.get("schedule") == "1")
    if order_type == "1":
        rows = [o for o in open_rows if (o.get("schedule") == "1") == scheduled]
    elif order_type == "2":
        rows = [o for o in rows if o["status"] in CLOSED]
    elif scheduled:
        rows = [o for o in rows if o.get("schedule") == "1"]
    rows.sort(key=lambda o: o["date_ordered"], reverse=True)
    total = len(rows)
    page, size = max(to_int(req.p("page"), 1), 1), to_int(req.p("size"), 0)
    if size > 0:
        rows = rows[(page - 1) * size: page * size]
    if not rows and not order_type:
        return {"code": "404", "Message": "No orders found", "menu_orders": []}
    return {"code": 200, "Message": "%d orders" % total, "total_orders": total,
            "schedule_total_orders": schedule_total, "menu_orders": [order_json(o) for o in rows]}


def update_order(req):
    """order-board.example/userboard/room_services/update_order: email, password, order-id,
    order-status, average_time, assign_driver -> stores the new status (and driver)."""
    user = find_user_by_email(req.p("email"))
    if user is None or user["password"] != req.p("password"):
        return {"success": True, "code": "401", "message": "Your session has expired, please log in again"}
    order = find("orders", req.p("order-id"))
    if order is None or (find("locations", order["location_id"]) or {}).get("owner") != user["id"]:
        return {"success": False, "msg": "Order %s not found" % req.p("order-id")}
    status = req.p("order-status")
    if status not in STATUSES:
        return {"success": False, "msg": "Unknown order status '%s'" % status}
    if order["status"] in CLOSED and status != order["status"]:
        return {"success": False, "msg": "Order %s is already closed" % order["id"]}
    driver = None
    driver_id = req.p("assign_driver")
    if driver_id:
        driver = find("drivers", driver_id)
        if driver is None or driver["location_id"] != order["location_id"]:
            return {"success": False, "msg": "The chosen courier does not work at this location"}
        old = find("drivers", order.get("driver_id"))
        if old is not None and old is not driver:
            old["road_status"] = "online"
        order["driver_id"] = driver["id"]
        driver["road_status"] = "on_delivery"
    average = req.p("average_time")
    if average and average.lower() != "none":
        order["ave_time"] = average
    order["status"] = status
    step = TRACKING.get(status)
    if step:
        order.setdefault("tracking", {})[step[0]] = "1"
        order["tracking"][step[1]] = now_text()
    if status == "27":
        order["date_delivered"] = now_text()
    current = find("drivers", order.get("driver_id"))
    if status in CLOSED and current is not None:
        current["road_status"] = "online"
    order["last_modified"] = now_text()
    return {"success": True, "code": "200", "message": "Order %s updated" % order["id"],
            "order_id": order["id"], "status": status, "Driver_Detail": driver_json(current)}


def drivers_by_location(req):
    """GET user_id, location_id, order_id -> {"Code", "Driver_Detail": [...]} of the location's drivers."""
    loc = find("locations", req.p("location_id"))
    user = req.p("user_id")
    if loc is None or (user and loc["owner"] != user):
        return {"Code": "404", "Message": "Location not found", "Driver_Detail": []}
    rows = [driver_json(d) for d in STATE["drivers"] if d["location_id"] == loc["id"] and d.get("status") == "1"]
    if not rows:
        return {"Code": "404", "Message": "No driver found for %s" % loc["title"], "Driver_Detail": []}
    return {"Code": "200", "Message": "%d drivers" % len(rows), "Driver_Detail": rows}


def proxies_of_location(req):
    """GET location_id -> {"Code", "data": [{first_name, last_name, id, user_id, location_id}]}."""
    location = req.p("location_id")
    rows = [{k: p[k] for k in ("id", "first_name", "last_name", "user_id", "location_id")}
            for p in STATE["proxies"] if p["location_id"] == location]
    if not rows:
        return {"Code": "404", "Message": "No proxies for this location", "data": []}
    return {"Code": "200", "Message": "%d proxies" % len(rows), "data": rows}
